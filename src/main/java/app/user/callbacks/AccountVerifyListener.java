/*
 * Callback that unbinds the stored account type from the account and security screen whenever it
 * is invoked.
 */
package app.user.callbacks;

import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;

import app.bask.imagebrowser.UrlCallback;

public final class AccountVerifyListener implements UrlCallback {
    public final AccountAndSecurityActivity activity;
    public final String accountType;

    public AccountVerifyListener(AccountAndSecurityActivity accountAndSecurityActivity, String accountType) {
        this.activity = accountAndSecurityActivity;
        this.accountType = accountType;
    }

    @Override
    public final void onResult(String result) {
        // The result string is never read, so any call to onResult triggers the unbind.
        AccountAndSecurityActivity.unbindAccount(this.activity, this.accountType);
    }
}

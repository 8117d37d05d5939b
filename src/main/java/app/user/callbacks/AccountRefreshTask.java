/*
 * Runnable that keeps the account and security screen and, when run, asks it to refresh its
 * password subtitle.
 */
package app.user.callbacks;

import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;

public final class AccountRefreshTask implements Runnable {
    public final AccountAndSecurityActivity activity;

    public AccountRefreshTask(AccountAndSecurityActivity accountAndSecurityActivity) {
        this.activity = accountAndSecurityActivity;
    }

    @Override
    public final void run() {
        this.activity.refreshPasswordSubTitle();
    }
}

/*
 * Error handler that only hides the account and security screen's loading overlay. The throwable
 * is cast but never read, so the user sees no message.
 */
package app.user.callbacks;

import android.view.View;

import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;

import io.reactivex.functions.Consumer;

public final class HideLoadingErrorConsumer<T> implements Consumer {
    public final AccountAndSecurityActivity activity;

    public HideLoadingErrorConsumer(AccountAndSecurityActivity accountAndSecurityActivity) {
        this.activity = accountAndSecurityActivity;
    }

    @Override
    public void accept(Object th) {
        Throwable throwable = (Throwable) th;
        this.activity.loadingContainer.setVisibility(View.GONE);
    }
}

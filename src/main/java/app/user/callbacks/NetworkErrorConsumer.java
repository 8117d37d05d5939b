/*
 * Error handler for account and security requests. Whatever the throwable, it hides the loading
 * overlay and shows the network-error string resource as a warning toast.
 */
package app.user.callbacks;

import android.view.View;

import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;

import app.common.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class NetworkErrorConsumer<T> implements Consumer {
    public final AccountAndSecurityActivity activity;

    public NetworkErrorConsumer(AccountAndSecurityActivity accountAndSecurityActivity) {
        this.activity = accountAndSecurityActivity;
    }

    @Override
    public void accept(Object th) {
        Throwable throwable = (Throwable) th;
        // The overlay is hidden before the toast, in the same order BindResultConsumer and
        // UnbindResultConsumer use.
        this.activity.loadingContainer.setVisibility(View.GONE);
        ToastUtils.showWarningToast(this.activity, this.activity.getText(R.string.toast_network_error).toString());
    }
}

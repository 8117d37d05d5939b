/*
 * Handles the reply to an unbind request. It hides the loading overlay, then a non-null reply
 * shows a success toast or the server's message and reloads the bind status. A null reply only
 * shows the network-error toast.
 */
package app.user.callbacks;

import android.view.View;

import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;
import com.privinia.zzkit.bean.BaseBean;

import app.common.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class UnbindResultConsumer<T> implements Consumer {
    public final AccountAndSecurityActivity activity;

    public UnbindResultConsumer(AccountAndSecurityActivity accountAndSecurityActivity) {
        this.activity = accountAndSecurityActivity;
    }

    @Override
    public void accept(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        this.activity.loadingContainer.setVisibility(View.GONE);
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                ToastUtils.showNormalToast(this.activity, "解除绑定成功");
            } else {
                ToastUtils.showWarningToast(this.activity, baseBean.getError_msg());
            }
            // Reloading runs after failure as well as success, so the WeChat row always reflects
            // what the server now reports.
            this.activity.loadBindStatus();
            return;
        }
        ToastUtils.showWarningToast(this.activity, this.activity.getText(R.string.toast_network_error).toString());
    }
}

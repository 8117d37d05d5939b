/*
 * Handles the server reply to an account-bind request. It hides the loading overlay first, then
 * chooses a path by error code: a two-button dialog whose confirm button retries the bind, an
 * information-only dialog, or a toast followed by reloading the bind status. A null reply is
 * treated as a network failure. The platform, open id and access token are kept so that the retry
 * can resend them unchanged.
 */
package app.user.callbacks;

import android.view.View;

import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;
import com.privinia.zzkit.bean.BaseBean;

import app.bask.imagebrowser.BaseDialog;
import app.bask.imagebrowser.ConfirmDialog;
import app.common.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class BindResultConsumer<T> implements Consumer {
    public final AccountAndSecurityActivity accountActivity;
    public final String platform;
    public final String openId;
    public final String accessToken;

    public BindResultConsumer(AccountAndSecurityActivity accountAndSecurityActivity, String platform, String openId, String accessToken) {
        this.accountActivity = accountAndSecurityActivity;
        this.platform = platform;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    @Override
    public void accept(Object response) {
        // The upstream must emit BaseBean or null; any other type throws ClassCastException here.
        BaseBean baseBean = (BaseBean) response;
        this.accountActivity.loadingContainer.setVisibility(View.GONE);
        if (baseBean != null) {
            ConfirmDialog confirmDialog;
            BaseDialog baseDialog;
            // Code 1106010 opens a two-button dialog. Confirm retries through
            // BindRetryConfirmListener, and cancel uses a callback that does nothing.
            if (baseBean.getError_code() == 1106010) {
                confirmDialog = new ConfirmDialog(this.accountActivity);
                baseDialog = confirmDialog.setStyle(1).setContent(baseBean.getError_msg()).setContentGravity(17).setLeftButtonWithText("确认", new BindRetryConfirmListener(this)).setRightButton("取消", CancelDialogListener.instance);
            } else if (baseBean.getError_code() == 1106011) {
                confirmDialog = new ConfirmDialog(this.accountActivity);
                baseDialog = confirmDialog.setStyle(1).setContent(baseBean.getError_msg()).setContentGravity(17).setLeftButton("我知道了", DismissDialogListener.instance);
            } else {
                // Code 0 counts as success. Any code not handled above shows the server message
                // instead. Both cases reload the bind status and return before the dialog steps
                // below.
                if (baseBean.getError_code() == 0) {
                    ToastUtils.showNormalToast(this.accountActivity, "绑定成功");
                } else {
                    ToastUtils.showWarningToast(this.accountActivity, baseBean.getError_msg());
                }
                this.accountActivity.loadBindStatus();
                return;
            }
            // Only the two dialog branches reach this point, so confirmDialog and baseDialog are
            // always assigned.
            baseDialog.initDialog();
            confirmDialog.onDialogShown();
            return;
        }
        ToastUtils.showWarningToast(this.accountActivity, this.accountActivity.getText(R.string.toast_network_error).toString());
    }
}

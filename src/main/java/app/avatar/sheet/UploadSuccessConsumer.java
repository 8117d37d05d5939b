/*
 * Handles the server reply to an avatar upload. A successful reply with a non-empty url shows a
 * confirmation toast and passes the url to the presenter's callback. Any other non-null reply
 * shows the server's error_msg, and a null reply shows the fixed failure text. Each toast is shown
 * only while the presenter's activity is non-null.
 */
package app.avatar.sheet;

import android.text.TextUtils;

import com.privinia.client.android.module_user.ui.beans.UpdateAvatarResponse;

import app.common.util.ToastUtils;
import app.user.callbacks.EmptyAvatarCallback;

import io.reactivex.functions.Consumer;

public class UploadSuccessConsumer implements Consumer {

    public UploadSuccessConsumer(AvatarUploadPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        UpdateAvatarResponse response = (UpdateAvatarResponse) value;
        if (response != null) {
            // All three checks must pass: a success flag with null data or an empty url counts as
            // a failure and shows error_msg.
            if (response.isSuccess() && response.getData() != null && !TextUtils.isEmpty(response.getData().getUrl())) {
                if (this.presenter.activity != null) {
                    ToastUtils.showToastText(this.presenter.activity, "提交成功，审核通过后可正常显示");
                }

                // With no callback set, the toast is still shown but the url is not passed on.
                if (AvatarUploadPresenter.getCallback(this.presenter) != null) {
                    AvatarUploadPresenter.AvatarCallback callback = AvatarUploadPresenter.getCallback(this.presenter);
                    String url = response.getData().getUrl();
                    ((EmptyAvatarCallback) callback).onUrlReceived(url);
                }
            } else if (this.presenter.activity != null) {
                ToastUtils.showWarningToast(this.presenter.activity, response.getError_msg());
            }
        } else if (this.presenter.activity != null) {
            ToastUtils.showWarningToast(this.presenter.activity, "上传失败！");
        }

    }

    public final AvatarUploadPresenter presenter;
}

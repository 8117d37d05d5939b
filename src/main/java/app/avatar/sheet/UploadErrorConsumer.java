/*
 * Handles a failed avatar upload from the uploadAvatar subscription by showing a fixed warning
 * toast. The error object is not inspected, and nothing is shown when the presenter's activity is
 * null.
 */
package app.avatar.sheet;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class UploadErrorConsumer implements Consumer {

    public UploadErrorConsumer(AvatarUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        if (this.presenter.activity != null) {
            ToastUtils.showWarningToast(this.presenter.activity, "上传失败！");
        }

    }

    public final AvatarUploadPresenter presenter;
}

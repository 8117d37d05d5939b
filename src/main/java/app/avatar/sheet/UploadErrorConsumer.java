package app.avatar.sheet;

import app.common.util.ToastUtils;

import h.b.d.c_2;

public class UploadErrorConsumer implements c_2 {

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

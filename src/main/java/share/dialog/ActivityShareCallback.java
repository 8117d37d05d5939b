/*
 * Share listener bound to a FragmentActivity. It shows a "分享成功" toast when a share completes and
 * does nothing on error or cancel. Every handler returns false.
 */
package share.dialog;

import androidx.fragment.app.FragmentActivity;

import app.common.util.ToastUtils;

import app.social.callback.ShareCallback;

public class ActivityShareCallback implements ShareCallback {
    /**
     * The activity that receives the success toast.
     */
    public final FragmentActivity activity;

    public ActivityShareCallback(ShareDialogHelper helper, FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onComplete(String msg) {
        ToastUtils.showToastText(activity, "分享成功");
        return false;
    }

    @Override
    public boolean onError(String msg) {
        return false;
    }

    @Override
    public boolean onCancel(String msg) {
        return false;
    }
}

/*
 * Share listener bound to a Fragment. It shows a success toast on completion and ignores errors
 * and cancels. Every handler returns false.
 */
package share.dialog;

import androidx.fragment.app.Fragment;

import app.common.util.ToastUtils;

import app.social.callback.ShareCallback;

public class FragmentShareCallback implements ShareCallback {
    public final Fragment fragment;

    public FragmentShareCallback(ShareDialogHelper helper, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onComplete(String msg) {
        // The host activity is looked up when the share completes, not when the callback is built.
        ToastUtils.showToastText(fragment.getActivity(), "分享成功");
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

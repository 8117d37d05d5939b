/*
 * Share-sheet listener bound to the detail fragment. When a share completes, it shows a toast on
 * the fragment's activity. Every callback returns false, whatever the share type.
 */
package app.detail.haojia2;

import app.common.util.ToastUtils;

public class ShareCallback implements app.social.callback.ShareCallback {
    public final HaojiaDetailFragment fragment;

    public ShareCallback(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onStart(final String type) {
        return false;
    }

    @Override
    public boolean onComplete(final String type) {
        ToastUtils.showToastText(fragment.getActivity(), "分享成功");
        return false;
    }

    @Override
    public boolean onError(final String type) {
        return false;
    }

    @Override
    public boolean onCancel(final String type) {
        return false;
    }
};

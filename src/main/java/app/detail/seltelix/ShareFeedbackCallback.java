/*
 * Receives share results for the sheet that the share button opens in ArticleFragment.onClick.
 * Completion shows a success toast in the fragment's context, and cancel and error do nothing. All
 * three callbacks return false.
 */
package app.detail.seltelix;

import app.common.util.ToastUtils;
import app.social.callback.ShareCallback;

public final class ShareFeedbackCallback implements ShareCallback {
    public final ArticleFragment fragment;

    public ShareFeedbackCallback(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onComplete(String type) {
        ToastUtils.showToastText(fragment.getContext(), "分享成功");
        return false;
    }

    @Override
    public boolean onCancel(String type) {
        return false;
    }

    @Override
    public boolean onError(String type) {
        return false;
    }
}

/*
 * Connects the comment input dialog's ParamsCallback to the fragment: every map the dialog
 * produces is passed unchanged to pushNewComment.
 */
package app.detail.bask;

import comment.dialog.callback.ParamsCallback;

import java.util.Map;

public class CommentPushListener implements ParamsCallback {

    public final BaskDetailFragment fragment;

    public CommentPushListener(BaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParamsReady(Map<String, String> map) {
        fragment.pushNewComment(map);
    }
}

/*
 * Error callback for a comment page request. For a refresh it ends the refresh animation, switches
 * the page to the network-error view and shows a toast. For a load-more it only ends the loading
 * footer, so the comments already shown stay.
 */
package app.comment;

import com.privinia.core.module_comment_library.CommentActivity;
import com.privinia.core.module_comment_library.R;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**评论加载失败的回调*/
public class CommentErrorConsumer implements Consumer {
    public final CommentActivity activity;
    public final boolean isRefresh;

    public CommentErrorConsumer(CommentActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh=isRefresh;
    }

    @Override
    public void accept(Object o) {
        if (isRefresh){
            CommentActivity.getRefreshLayout(activity).finishRefresh();
            CommentActivity.getPageStatusLayout(activity).showNetError();
            ToastUtils.showToast(activity, R.string.toast_network_error);
        }else {
            CommentActivity.getRefreshLayout(activity).finishLoadMore();
        }

    }
}

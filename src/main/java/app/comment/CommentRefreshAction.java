/*
 * Load-more listener: each time the refresh layout asks for more, it has the activity request the
 * next page of comments.
 */
package app.comment;

import com.privinia.core.module_comment_library.CommentActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class CommentRefreshAction implements OnLoadMoreListener {
    public final CommentActivity activity;

    public CommentRefreshAction(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout action) {
        CommentActivity.loadNextPage(activity);
    }
}

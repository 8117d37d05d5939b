/*
 * Refresh listener that asks the activity to reload its comments each time the refresh layout
 * starts a pull-to-refresh.
 */
package app.comment;

import com.privinia.core.module_comment_library.CommentActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CommentDeleteAction implements OnRefreshListener {
    public final CommentActivity activity;

    public CommentDeleteAction(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout action) {
        CommentActivity.reloadComments(activity);
    }
}

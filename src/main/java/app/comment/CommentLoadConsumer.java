/*
 * Success callback for a comment page request, created with a flag that says whether it answers
 * the first page. For the first page it also fills the header count, the author info and the
 * adapter's author id, replaces the list, and schedules a scroll to the anchor comment. Later
 * pages are appended. In both cases it decides whether more pages exist and passes the new rows to
 * the activity's handleComments.
 */
package app.comment;

import com.privinia.core.module_comment_library.CommentActivity;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.beans.CommentItemBean;
import com.privinia.core.module_comment_library.beans.CommentListResponse;
import com.privinia.core.module_comment_library.comment_dialog.CommentUserBean;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**评论加载成功的回调*/
public class CommentLoadConsumer implements Consumer {
    public final CommentActivity activity;
    public final boolean isFirstPage;

    public CommentLoadConsumer(CommentActivity activity, boolean isFirstPage) {
        this.activity = activity;
        this.isFirstPage = isFirstPage;
    }

    @Override
    public void accept(Object t) {
        CommentListResponse response = (CommentListResponse) t;
        if (response != null) {
            if (response.isSuccess() && response.getData() != null) {
                if (isFirstPage) {
                    String authorName = response.getData().getAuthor_name();
                    // Strips a trailing ' (作者)' tag from the author's name before the name is
                    // stored.
                    if (authorName != null && authorName.contains(" (作者)")) {
                        authorName = authorName.replaceFirst(" \\(作者\\)$", "");
                    }
                    // The header shows the total from the response, for example 评论（37）.
                    CommentActivity.getTvCommentNum(activity).setText(new StringBuilder("评论（").append(response.getData().getTotal()).append("）").toString());
                    CommentActivity.setCommentUser(activity,new CommentUserBean(authorName, response.getData().getAuthor_id(), response.getData().getAuthor_avatar()));
                    // Lets the adapter badge the author's own comments when rows are bound.
                    CommentActivity.getAdapter(activity).currentUserId = response.getData().getAuthor_id();
                }
                List<CommentItemBean> comments = response.getData().getRows();
                // An empty page ends the refresh and shows the empty view on the first page. On a
                // later page it marks that no more data exists.
                if (comments == null || comments.isEmpty()) {
                    if (isFirstPage) {
                        CommentActivity.getRefreshLayout(activity).finishRefresh();
                        CommentActivity.getPageStatusLayout(activity).showEmpty();
                    } else {
                        CommentActivity.getRefreshLayout(activity).finishLoadMoreWithNoMoreData();
                    }
                } else {
                    if (isFirstPage) {
                        CommentActivity.getPageStatusLayout(activity).showContent();
                        CommentAdapter adapter = CommentActivity.getAdapter(activity);
                        // The first page replaces everything, so a refresh drops any pages
                        // appended earlier.
                        adapter.comments.clear();
                        adapter.comments.addAll(comments);
                        adapter.notifyDataSetChanged();
                        CommentActivity.getRefreshLayout(activity).finishRefresh();
                        // Paging stops once the loaded rows reach total_root, and a total_root of
                        // 0 never stops paging here. Example: with total_root 20, 20 loaded rows
                        // turn load-more off, while 15 rows leave it on.
                        if (CommentActivity.getAdapter(activity).getItemCount() >= response.getData().getTotal_root() && response.getData().getTotal_root() != 0) {
                            CommentActivity.getRefreshLayout(activity).finishLoadMoreWithNoMoreData();
                        }
                        // Posted on the list view with a 100 ms delay instead of running at once,
                        // which gives the refreshed rows a chance to lay out.
                        CommentActivity.getCommentList(activity).postDelayed(new ScrollToCommentTask(this), 100);
                    } else {
                        CommentActivity.getAdapter(activity).addComments(comments);
                        if (CommentActivity.getAdapter(activity).getItemCount() >= response.getData().getTotal_root() && response.getData().getTotal_root() != 0) {
                            CommentActivity.getRefreshLayout(activity).finishLoadMoreWithNoMoreData();
                        }else {
                            // Otherwise only the load-more footer is finished, so more pages can
                            // still be requested.
                            CommentActivity.getRefreshLayout(activity).finishLoadMore();
                        }
                    }
                    // Runs for every non-empty page, whether it is the first page or a later one.
                    CommentActivity.handleComments(activity, comments);
                }
            } else {
                // A response marked as failed only updates the screen on the first page, where it
                // shows the server's message. For a later page nothing is done here.
                if (isFirstPage) {
                    CommentActivity.getRefreshLayout(activity).finishRefresh();
                    CommentActivity.getPageStatusLayout(activity).showNetError();
                    ToastUtils.showToastText(activity, response.getError_msg());
                }
            }
        } else {
            // A null response is shown as a network error, again only on the first page.
            if (isFirstPage) {
                CommentActivity.getRefreshLayout(activity).finishRefresh();
                CommentActivity.getPageStatusLayout(activity).showNetError();
                ToastUtils.showToast(activity, R.string.toast_network_error);
            }
        }
    }

}

/*
 * Collapses a parent comment's replies: it flags the parent held by the MoreHolder's adapter as
 * collapsed, then redraws that adapter's whole list.
 */
package app.comment;

/**折叠子评论的Task*/
public class CollapseSubCommentTask implements Runnable {
    public final SubCommentAdapter.MoreHolder callback;

    public CollapseSubCommentTask(SubCommentAdapter.MoreHolder callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.adapter.parentComment.setCollapsedSubComment(true);
        callback.adapter.notifyDataSetChanged();
    }
}

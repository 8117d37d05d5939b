/*
 * Handles the more-actions dialog for the activity. Report choices go to the activity's adapter,
 * which checks login and sends the request, and action 2 copies the comment text through
 * LoginChecker.copyText.
 */
package app.comment;

import com.privinia.core.module_comment_library.CommentActivity;
import com.privinia.core.module_comment_library.beans.CommentItemBean;

import comment.dialog2.CommentMoreDialog;
import app.login.listener.LoginChecker;

/**处理评论交互的类*/
public class CommentInteractionHandler implements CommentMoreDialog.ActionListener {
    public final CommentActivity activity;

    public CommentInteractionHandler(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReport(String type, String id) {
        // If the activity has no adapter, the report is dropped.
        if (CommentActivity.getAdapter(activity) != null) {
            CommentActivity.getAdapter(activity).reportComment(activity, id, type);
        }
    }

    @Override
    public void onAction(int action, int index, CommentItemBean bean) {
        if (action == 2 && bean != null) {
            LoginChecker.copyText(activity, bean.getContent());
        }
    }
}

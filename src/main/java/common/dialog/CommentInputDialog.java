/*
 * Comment sheet with nothing above the input: it adds no top layout and opens through the base
 * class's show3.
 */
package common.dialog;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.privinia.core.module_comment_library.comment_dialog.CommentUserBean;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;

import comment.dialog.callback.ParamsCallback;
import comment.dialog2.CommentDialogFragment;

/**
 * The comment sheet for a new comment on an article (a reply, which names whom it answers, is
 * ReplyCommentDialog).
 */
public class CommentInputDialog extends CommentDialogFragment {

    public static void show(FragmentManager manager, SendCommentParam param, CommentUserBean authorBean, ParamsCallback paramsCallback) {
        // Each call builds a new fragment, so no input or state carries over from an earlier
        // sheet.
        new CommentInputDialog().show3(manager, param, authorBean, paramsCallback);
    }

    /**
     * Adds no views, so the top frame stays empty.
     */
    @Override
    public void inflateTopLayout(ViewGroup frameLayout) {
    }
}

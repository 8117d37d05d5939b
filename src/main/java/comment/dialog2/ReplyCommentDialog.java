/*
 * Comment dialog variant for replying to a user. The replied-to CommentUserBean travels in the
 * arguments under "data", and its author name is shown in a top layout that this class inflates.
 * showReply builds the arguments and passes the param, author and callback to the parent's show3.
 */
package comment.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import androidx.fragment.app.FragmentManager;
import comment.dialog.callback.ParamsCallback;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.comment_dialog.CommentUserBean;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;

public class ReplyCommentDialog extends CommentDialogFragment {
    public CommentUserBean replyUser;
    public TextView replyUserView;

    public static void showReply(FragmentManager fragmentManager, CommentUserBean authorBean, SendCommentParam param, ParamsCallback paramsCallback) {
        Bundle bundle = new Bundle();
        // With no author, the key is absent and replyUser stays null, so the reply label keeps its
        // layout text.
        if (authorBean != null) {
            bundle.putParcelable("data", authorBean);
        }
        ReplyCommentDialog replyCommentDialog = new ReplyCommentDialog();
        replyCommentDialog.setArguments(bundle);
        replyCommentDialog.show3(fragmentManager, param, authorBean, paramsCallback);
    }

    @Override
    public void hideKeyboardDelayed() {
        // Hiding is posted to the input view's queue so it runs after pending view work. The label
        // is refreshed only if onViewCreated has already bound replyUserView.
        inputView.post(this::hideKeyboard);
        if (getArguments() != null) {
            replyUser = getArguments().getParcelable("data");
        }
        if (replyUserView != null && replyUser != null) {
            replyUserView.setText(replyUser.mAuthorName);
        }
    }

    @Override
    public void inflateTopLayout(ViewGroup frameLayout) {
        getLayoutInflater().inflate(R.layout.reply_comment_dialog_top, frameLayout);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Read early so the value is ready by the time onViewCreated sets the label.
            replyUser = getArguments().getParcelable("data");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        replyUserView = view.findViewById(R.id.tvReplyUser);
        if (replyUser != null) {
            replyUserView.setText(replyUser.mAuthorName);
        }
    }
}

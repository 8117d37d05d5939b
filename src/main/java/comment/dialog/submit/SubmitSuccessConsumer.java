/*
 * Handles the parsed submit response on the main thread. It first clears the submitting flag and
 * the loading state, then branches on the response. A logout value of 1 forces a logout. An error
 * code of 0 counts as success and triggers the toast, the result callback and the dismissal. Any
 * other code shows the server's message, and a null response shows the generic network error.
 */
package comment.dialog.submit;

import android.text.TextUtils;

import app.common.util.ToastUtils;
import app.login.listener.LoginChecker;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendComemntBackBean;
import comment.dialog.callback.CommentSubmitListener;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class SubmitSuccessConsumer implements Consumer<SendComemntBackBean> {
    public final CommentSubmitter submitter;
    public final int replyType;
    public final Map params;

    public SubmitSuccessConsumer(CommentSubmitter submitter, int replyType, Map params) {
        this.submitter = submitter;
        this.replyType = replyType;
        this.params = params;
    }

    @Override
    public void accept(SendComemntBackBean response) {

        // This is cleared before any branch, so every outcome lets the user submit again,
        // including a null response.
        submitter.submitting = false;
        submitter.listener.hideLoading();
        if (response != null) {
            if (response.getLogout() == 1) {
                ToastUtils.showToastText(submitter.activity, response.getError_msg());
                LoginChecker.forceLogout(submitter.activity, true);
            } else if (response.getError_code() == 0) {
                //评论成功
                CommentSubmitListener commentSubmitListener = submitter.listener;
                if (commentSubmitListener == null || commentSubmitListener.canShowToast()) {
                    // replyType 0 shows the commented toast, and 1 or 2 show the replied toast.
                    // Any other value falls back to commented; for example, 5 shows commented.
                    if (replyType == 0) {
                        ToastUtils.showToastText(submitter.activity, submitter.activity.getResources().getString(R.string.comment_commented));
                    } else if (replyType == 1 || replyType == 2) {
                        ToastUtils.showToastText(submitter.activity, submitter.activity.getResources().getString(R.string.comment_replyed));
                    } else {
                        ToastUtils.showToastText(submitter.activity, submitter.activity.getResources().getString(R.string.comment_commented));
                    }
                }

                // onResult is called only when the server returned data with a non-empty comment
                // ID. Otherwise the dialog is still dismissed, but no result is delivered.
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getComment_ID())) {
                    commentSubmitListener = submitter.listener;
                    if (commentSubmitListener != null) {
                        commentSubmitListener.onResult(response.getData());
                    }
                }

                // The param's extra business params are merged into the same map that was sent as
                // the request. setExtraParams therefore receives the request params plus those
                // extras, and a key present in both takes the extra's value.
                if (params != null && submitter.getParam().getExtraBusinessParams() != null) {
                    params.putAll(submitter.getParam().getExtraBusinessParams());
                }
                commentSubmitListener = submitter.listener;
                if (commentSubmitListener != null) {
                    commentSubmitListener.onDismiss();
                    submitter.listener.setExtraParams(params);
                }
            } else {
                ToastUtils.showToastText(submitter.activity, response.getError_msg());
            }
        } else {
            ToastUtils.showToastText(submitter.activity, submitter.activity.getResources().getString(R.string.toast_network_error));
        }

    }
}

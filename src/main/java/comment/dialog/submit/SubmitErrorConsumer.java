package comment.dialog.submit;

import app.common.util.ToastUtils;
import com.privinia.core.module_comment_library.R;
import io.reactivex.functions.Consumer;

public class SubmitErrorConsumer implements Consumer<Throwable> {
    public final CommentSubmitter submitter;

    public SubmitErrorConsumer(CommentSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void accept(Throwable throwable) {
        // Resets the flag and hides the loading shown for the submit, so the user can submit
        // again, and shows the generic network-error toast.
        submitter.submitting = false;
        submitter.listener.hideLoading();
        ToastUtils.showToastText(submitter.activity, submitter.activity.getResources().getString(R.string.toast_network_error));

    }
}

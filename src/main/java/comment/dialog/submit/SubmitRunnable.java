/*
 * Shows the loading state, then registers CommentSubmitter.submit as the listener's finished
 * callback. The network request therefore starts only after the host signals that it is done, not
 * when this runnable runs.
 */
package comment.dialog.submit;

import comment.dialog.callback.CommentSubmitListener;

public class SubmitRunnable implements Runnable {
    public final CommentSubmitter submitter;

    public SubmitRunnable(CommentSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void run() {
        submitter.listener.showLoading();
        CommentSubmitListener commentSubmitListener = submitter.listener;
        if (commentSubmitListener != null) {
            commentSubmitListener.addFinishedListener(submitter::submit);
        }
    }
}

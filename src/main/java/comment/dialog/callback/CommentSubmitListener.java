/*
 * Connects CommentSubmitter to the UI that hosts a submit. The host supplies the request params
 * and shows or hides the loading state, and it decides whether toasts appear. It then receives the
 * result, the dismissal and the merged extra params. OnFinished is the hook that SubmitRunnable
 * registers so that submit runs only when the host reports it is done.
 */
package comment.dialog.callback;

import com.privinia.core.module_comment_library.comment_dialog.bean.SendComemntBackBean;

import java.util.Map;

public interface CommentSubmitListener {
    boolean canShowToast();

    void setExtraParams(Map<String,String> extraParams);

    void addFinishedListener(OnFinished onFinishedListener);

    void hideLoading();


    void showLoading();

    Map<String, String> getRequestParams();

    void onResult(SendComemntBackBean.BackBean backBean);

    void onDismiss();

    interface OnFinished {
        void onDone();
    }
}

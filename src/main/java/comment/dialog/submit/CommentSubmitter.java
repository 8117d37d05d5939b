/*
 * Posts a comment to the submit endpoint with RxJava. The request runs on the io scheduler, and
 * SubmitSuccessConsumer or SubmitErrorConsumer handles the outcome on the main thread. The fields
 * are public so that those consumers and SubmitRunnable can read the listener and activity and
 * clear the submitting flag.
 */
package comment.dialog.submit;

import app.common.util.ToastUtils;
import app.data.ApiClient;
import androidx.fragment.app.FragmentActivity;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendComemntBackBean;
import com.privinia.core.module_comment_library.comment_dialog.bean.SendCommentParam;
import comment.dialog.callback.CommentSubmitListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CommentSubmitter<T extends SendCommentParam> {
    public boolean submitting;
    public T param;
    public FragmentActivity activity;
    public Disposable disposable;
    public CommentSubmitListener listener;

    public T getParam() {
        return param;
    }

    public final void submit() {
        submitting = true;
        try {
            // The earlier request is disposed first, so only the consumers of the latest submit
            // ever run.
            if (disposable != null) {
                disposable.dispose();
            }
            Map map = listener.getRequestParams();
            // The location type is captured now and passed to the success consumer, which uses it
            // to choose between the commented and replied toasts.
            int replyType = param.getLocationType();
            disposable = ApiClient.getInstance().postObservable("https://union-api.deals.example/v1/user/comment/submit", map, SendComemntBackBean.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubmitSuccessConsumer(this, replyType, map), new SubmitErrorConsumer(this));

        } catch (Exception e) {
            // If building the request throws, for example because the listener or param is null,
            // no consumer will run. The flag is therefore cleared here so the user can retry.
            submitting = false;
            ToastUtils.showToastText(activity, activity.getResources().getString(R.string.toast_network_error));

        }
    }
}

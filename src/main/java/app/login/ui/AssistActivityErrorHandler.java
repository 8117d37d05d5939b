package app.login.ui;

import android.app.Activity;

import com.privinia.saas.login.zlogin.AssistActivity;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for an RxJava chain: on any error it hides the loading state and finishes the
 * activity with RESULT_FIRST_USER, so the caller can tell this exit from a normal result. The
 * throwable itself is ignored.
 */
public class AssistActivityErrorHandler implements Consumer {

    public final AssistActivity activity;

    public AssistActivityErrorHandler(AssistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) {
        activity.setLoadingVisible(false);
        activity.setResult(Activity.RESULT_FIRST_USER);
        activity.finish();
    }
}

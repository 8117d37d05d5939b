/*
 * Callback for ApiClient GETs that emits every result into the subject except a BaseBean flagged
 * logout 1, which forces a logout instead; failures become onError carrying only the message.
 */
package app.data;

import com.privinia.zzkit.bean.BaseBean;

import app.base.UnionApplication;
import app.login.listener.LoginChecker;
import app.net.ResponseCallback;

public class ApiSuccessCallback implements ResponseCallback {
    public final io.reactivex.subjects.Subject subject;

    @Override
    public void onSuccess(Object result) {
        // Results that aren't a BaseBean are passed on unchecked.
        if (result instanceof BaseBean && ((BaseBean) result).getLogout() == 1) {
            LoginChecker.handleLogout(UnionApplication.instance, true);
        } else {
            subject.onNext(result);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        subject.onError(new Throwable(message));
    }

    public ApiSuccessCallback(ApiClient client, io.reactivex.subjects.Subject subject) {
        this.subject = subject;
    }
}

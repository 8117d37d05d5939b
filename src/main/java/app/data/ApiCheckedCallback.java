/*
 * Response callback for ApiClient posts that feeds a request's result or failure into the caller's
 * subject, but first stops at a forced logout.
 */
package app.data;

import com.privinia.zzkit.bean.BaseBean;

import app.base.UnionApplication;
import app.common.util.GsonUtils;
import app.login.listener.LoginChecker;
import app.net.ResponseCallback;

public class ApiCheckedCallback implements ResponseCallback {
    public final io.reactivex.subjects.Subject subject;

    @Override
    public void onSuccess(Object result) {
        // A BaseBean with logout 1 triggers the logout and is never emitted, so subscribers get no
        // value for that request.
        if (result instanceof BaseBean) {
            if (((BaseBean) result).getLogout() == 1) {
                LoginChecker.handleLogout(UnionApplication.instance, true);
                return;
            }
            subject.onNext(result);
        } else {
            // other results are checked for a forced logout too, but are always passed on
            try {
                // Other types are serialised and read back as a BaseBean only to read their logout
                // flag.
                BaseBean bean = GsonUtils.fromJson(GsonUtils.toJson(result), BaseBean.class);
                if (bean != null && bean.getLogout() == 1) {
                    LoginChecker.handleLogout(UnionApplication.instance, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                subject.onNext(result);
            }
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // Only the message survives; the HTTP code is dropped.
        subject.onError(new Throwable(message));
    }

    public ApiCheckedCallback(ApiClient client, io.reactivex.subjects.Subject subject) {
        this.subject = subject;
    }
}

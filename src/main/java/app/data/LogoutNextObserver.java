/*
 * Observer for fire-and-forget user actions that reacts only to a BaseBean flagged logout 1, by
 * forcing a logout; errors and completion are ignored, and the repository argument isn't kept.
 */
package app.data;

import com.privinia.zzkit.bean.BaseBean;

import app.base.UnionApplication;
import app.login.listener.LoginChecker;

public class LogoutNextObserver implements io.reactivex.Observer {

    @Override
    public void onNext(Object result) {
        BaseBean bean = (BaseBean) result;
        if (bean != null && bean.getLogout() == 1) {
            LoginChecker.handleLogout(UnionApplication.instance, true);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    public LogoutNextObserver(UserActionRepository repository) {
    }
}

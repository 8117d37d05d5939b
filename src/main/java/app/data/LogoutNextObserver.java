package app.data;

import com.privinia.zzkit.bean.BaseBean;

import app.base.UnionApplication;
import app.login.listener.LoginChecker;

public class LogoutNextObserver implements h.b.j_2 {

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
    public void a(h.b.b.b_2 d) {
    }

    public LogoutNextObserver(UserActionRepository repository) {
    }
}

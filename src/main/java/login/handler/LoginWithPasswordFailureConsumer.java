/*
 * Error handler for password login. It shows the network-error toast first, then calls onLoginEnd
 * followed by onLoginCancel if the manager has a callback. The callback is read from the manager
 * when the error arrives, not when this handler is built.
 */
package login.handler;

import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.LoginWithPasswordManager;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class LoginWithPasswordFailureConsumer implements Consumer {
    public final LoginWithPasswordManager manager;

    public LoginWithPasswordFailureConsumer(LoginWithPasswordManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        ToastUtils.showToastText(this.manager.activity, this.manager.activity.getString(R.string.toast_network_error));
        if (this.manager.loginCallback != null) {
            this.manager.loginCallback.onLoginEnd();
            this.manager.loginCallback.onLoginCancel();
        }
    }
}

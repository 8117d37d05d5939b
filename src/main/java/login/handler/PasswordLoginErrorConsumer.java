/*
 * Error handler for a password-login request. If the manager has a callback, it reports only
 * onLoginCancel, not onLoginEnd. It then shows the network-error toast on the manager's activity,
 * whatever the error was.
 */
package login.handler;

import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.LoginWithPasswordManager;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class PasswordLoginErrorConsumer implements Consumer {
    public final LoginWithPasswordManager manager;

    public PasswordLoginErrorConsumer(LoginWithPasswordManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (this.manager.loginCallback != null) {
            this.manager.loginCallback.onLoginCancel();
        }
        ToastUtils.showToastText(this.manager.activity, this.manager.activity.getString(R.string.toast_network_error));
    }
}

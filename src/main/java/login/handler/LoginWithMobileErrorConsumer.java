/*
 * Error handler that gets the manager's current callback through getLoginCallback and calls
 * onLoginEnd on it if one is set. It then shows the network-error toast on the manager's activity.
 * It never calls onLoginCancel.
 */
package login.handler;

import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.LoginWithMobileManager;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class LoginWithMobileErrorConsumer implements Consumer {
    public final LoginWithMobileManager manager;

    public LoginWithMobileErrorConsumer(LoginWithMobileManager loginWithMobileManager) {
        this.manager = loginWithMobileManager;
    }

    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (LoginWithMobileManager.getLoginCallback(this.manager) != null) {
            LoginWithMobileManager.getLoginCallback(this.manager).onLoginEnd();
        }
        ToastUtils.showToastText(this.manager.activity, this.manager.activity.getString(R.string.toast_network_error));
    }
}

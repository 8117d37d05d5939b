/*
 * RxJava error handler for a mobile-login request. It calls onLoginEnd and then onLoginCancel on
 * the callback given at construction, in that order, and shows the network-error toast on the
 * manager's activity. The callback may be null, but the toast is shown either way.
 */
package login.handler;

import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.LoginWithMobileManager;

import app.common.util.ToastUtils;
import app.login.callback.LoginResultCallback;

import io.reactivex.functions.Consumer;

public class LoginWithMobileCancelConsumer implements Consumer {
    public final LoginResultCallback listener;
    public final LoginWithMobileManager manager;

    public LoginWithMobileCancelConsumer(LoginWithMobileManager loginWithMobileManager, LoginResultCallback loginResultCallback) {
        this.manager = loginWithMobileManager;
        this.listener = loginResultCallback;
    }

    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (this.listener != null) {
            this.listener.onLoginEnd();
            this.listener.onLoginCancel();
        }
        ToastUtils.showToastText(this.manager.activity, this.manager.activity.getString(R.string.toast_network_error));
    }
}

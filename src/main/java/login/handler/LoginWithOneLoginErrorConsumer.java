/*
 * Error handler for a one-login request. If a callback was given, it receives onLoginCancel only,
 * never onLoginEnd. The network-error toast is then shown on the activity fetched from the manager
 * through getActivity. The type of failure is not inspected, so every error gives the same toast.
 */
package login.handler;

import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.LoginWithOneLoginManager;

import app.common.util.ToastUtils;
import app.login.callback.LoginResultCallback;

import io.reactivex.functions.Consumer;

public class LoginWithOneLoginErrorConsumer implements Consumer {
    public final LoginResultCallback listener;
    public final LoginWithOneLoginManager manager;

    public LoginWithOneLoginErrorConsumer(LoginWithOneLoginManager loginWithOneLoginManager, LoginResultCallback loginResultCallback) {
        this.manager = loginWithOneLoginManager;
        this.listener = loginResultCallback;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (this.listener != null) {
            this.listener.onLoginCancel();
        }
        ToastUtils.showToastText(LoginWithOneLoginManager.getActivity(this.manager), LoginWithOneLoginManager.getActivity(this.manager).getString(R.string.toast_network_error));
    }
}

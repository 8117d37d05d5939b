/*
 * Error handler for a password-recovery request that uses the code callback given at construction.
 * On any error, a present callback receives onLoginEnd and then onCodeVerified. The network-error
 * toast is shown on the manager's activity whether or not a callback was given.
 */
package login.handler;

import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.RetrievePasswordManager;

import app.common.util.ToastUtils;
import app.login.callback.LoginCodeCallback;

import io.reactivex.functions.Consumer;

public class RetrievePasswordSendCodeErrorConsumer implements Consumer {
    public final LoginCodeCallback listener;
    public final RetrievePasswordManager manager;

    public RetrievePasswordSendCodeErrorConsumer(RetrievePasswordManager retrievePasswordManager, LoginCodeCallback loginCodeCallback) {
        this.manager = retrievePasswordManager;
        this.listener = loginCodeCallback;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (this.listener != null) {
            this.listener.onLoginEnd();
            this.listener.onCodeVerified();
        }
        ToastUtils.showToastText(this.manager.activity, this.manager.activity.getString(R.string.toast_network_error));
    }
}

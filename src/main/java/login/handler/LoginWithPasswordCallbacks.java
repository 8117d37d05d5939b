/*
 * Step callback for password login. onStart clears any stored login and reports a cancel to the
 * manager's callback when one is set. onFinish asks the manager to load the user's info.
 */
package login.handler;

import com.privinia.saas.login.apiserviceimp.LoginWithPasswordManager;

import app.login.callback.LoginStepCallback;
import app.login.listener.LoginChecker;

public class LoginWithPasswordCallbacks implements LoginStepCallback {
    public final LoginWithPasswordManager manager;

    public LoginWithPasswordCallbacks(LoginWithPasswordManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStart() {
        LoginChecker.clearLogin();
        if (this.manager.loginCallback != null) {
            this.manager.loginCallback.onLoginCancel();
        }
    }

    @Override
    public void onFinish() {
        this.manager.loadUserInfo();
    }
}

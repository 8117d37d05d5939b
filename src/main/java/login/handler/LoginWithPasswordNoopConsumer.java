package login.handler;

import com.privinia.saas.login.apiserviceimp.LoginWithPasswordManager;

import h.b.d.c_2;

/**
 * Errors are dropped and nothing is reported.
 */
public class LoginWithPasswordNoopConsumer implements c_2 {
    public LoginWithPasswordNoopConsumer(LoginWithPasswordManager loginWithPasswordManager) {
    }

    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}

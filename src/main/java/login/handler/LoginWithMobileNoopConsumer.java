package login.handler;

import com.privinia.saas.login.apiserviceimp.LoginWithMobileManager;

import h.b.d.c_2;

/**
 * Errors are dropped without any user feedback.
 */
public class LoginWithMobileNoopConsumer implements c_2 {
    public LoginWithMobileNoopConsumer(LoginWithMobileManager loginWithMobileManager) {
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}

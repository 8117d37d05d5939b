/*
 * Error handler that accepts any Throwable and does nothing with it. A failing request therefore
 * produces no callback and no message.
 */
package login.handler;

import com.privinia.saas.login.apiserviceimp.LoginWithMobileManager;

import io.reactivex.functions.Consumer;

public class LoginWithMobileNoopConsumer implements Consumer {
    public LoginWithMobileNoopConsumer(LoginWithMobileManager loginWithMobileManager) {
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}

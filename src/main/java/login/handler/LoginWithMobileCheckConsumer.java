/*
 * Success handler that passes the server's type string to the message callback. It does so only
 * when the bean exists, reports success, has data, and the type is non-empty. Any other response
 * is ignored. The manager argument is not kept.
 */
package login.handler;

import android.text.TextUtils;

import com.privinia.saas.login.apiserviceimp.LoginWithMobileManager;
import com.privinia.saas.login.data.UserCheckBean;

import app.login.callback.LoginMessageCallback;

import io.reactivex.functions.Consumer;

public class LoginWithMobileCheckConsumer implements Consumer {
    public final LoginMessageCallback listener;

    public LoginWithMobileCheckConsumer(LoginWithMobileManager loginWithMobileManager, LoginMessageCallback loginMessageCallback) {
        this.listener = loginMessageCallback;
    }

    @Override
    public void accept(Object obj) {
        UserCheckBean userCheckBean = (UserCheckBean) obj;
        if (userCheckBean != null && userCheckBean.isSuccess() && userCheckBean.getData() != null && !TextUtils.isEmpty(userCheckBean.getData().getType())) {
            this.listener.onMessage(userCheckBean.getData().getType());
        }
    }
}

/*
 * Success handler that passes the server's type string to the message callback. It does so only
 * when the bean exists, reports success, has data, and the type is non-empty. Any other response
 * is ignored, and the manager argument is not kept.
 */
package login.handler;

import android.text.TextUtils;

import com.privinia.saas.login.apiserviceimp.RetrievePasswordManager;
import com.privinia.saas.login.data.UserCheckBean;

import app.login.callback.LoginMessageCallback;

import io.reactivex.functions.Consumer;

public class RetrievePasswordCheckConsumer implements Consumer {
    public final LoginMessageCallback bindListener;

    public RetrievePasswordCheckConsumer(RetrievePasswordManager manager, LoginMessageCallback bindListener) {
        this.bindListener = bindListener;
    }

    public void accept(Object obj) {
        UserCheckBean userCheckBean = (UserCheckBean) obj;
        if (userCheckBean != null && userCheckBean.isSuccess() && userCheckBean.getData() != null && !TextUtils.isEmpty(userCheckBean.getData().getType())) {
            this.bindListener.onMessage(userCheckBean.getData().getType());
        }
    }
}

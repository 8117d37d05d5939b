/*
 * Error handler for the one-login verification request. It calls onLoginEnd on the callback and
 * shows the network-error toast by resource id on the given activity. The callback is used without
 * a null check, so it must be non-null. The manager argument is not kept.
 */
package login.handler;

import android.app.Activity;

import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.LoginWithOneLoginManager;

import app.common.util.ToastUtils;
import app.login.callback.LoginResultCallback;

import io.reactivex.functions.Consumer;

public class OneLoginErrorConsumer implements Consumer {
    public final Activity activity;
    public final LoginResultCallback listener;

    public OneLoginErrorConsumer(LoginWithOneLoginManager loginWithOneLoginManager, LoginResultCallback loginResultCallback, Activity activity) {
        this.listener = loginResultCallback;
        this.activity = activity;
    }

    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        this.listener.onLoginEnd();
        ToastUtils.showToast(this.activity, R.string.toast_network_error);
    }
}

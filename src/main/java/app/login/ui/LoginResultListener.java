/*
 * Receives the outcome of an account login for LoginByAccountActivity. login hands the request to
 * LoginRequestHelper with the step callback. Start and end toggle the login button, and end also
 * cancels the progress dialog. On success the activity returns the user info with result code 128
 * and finishes, then a phone-type LoginParams event goes out on the default EventBus. Cancel does
 * nothing, and reset is left to LoginStepHelper.
 */
package app.login.ui;

import android.content.Intent;
import android.os.Bundle;

import com.privinia.saas.login.data.UserBaseInfoBean;
import com.privinia.saas.login.zlogin.LoginByAccountActivity;

import app.common.util.ToastUtils;
import app.login.callback.LoginRequestCallback;
import app.login.callback.LoginRequestHelper;
import app.login.callback.LoginStepCallback;
import app.login.callback.LoginStepHelper;
import login.model.LoginParams;

import org.greenrobot.eventbus.EventBus;

public class LoginResultListener implements LoginRequestCallback {
    public final LoginByAccountActivity activity;

    public LoginResultListener(LoginByAccountActivity activity) {
        this.activity = activity;
    }


    @Override
    public void login(androidx.fragment.app.FragmentActivity fragmentActivity, LoginStepCallback stepCallback) {
        LoginRequestHelper.requestLogin(this, fragmentActivity, stepCallback);
    }

    @Override
    public void onLoginStart() {
        // The button stays disabled until onLoginEnd, so the same login cannot be started again
        // from it.
        LoginByAccountActivity.setBtnLoginEnabled(activity, false);
    }

    @Override
    public void onLoginEnd() {
        // The request is over: the progress goes and the button may be used again.
        activity.progressDialog.cancel();
        LoginByAccountActivity.setBtnLoginEnabled(activity, true);
    }

    @Override
    public void onLoginSuccess(UserBaseInfoBean userBaseInfoBean) {
        ToastUtils.showToastText(activity, "登录成功");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The user info travels as a Parcelable under key_intent_data_user_info; callers read it
        // only alongside result code 128.
        bundle.putParcelable("key_intent_data_user_info", userBaseInfoBean);
        intent.putExtras(bundle);
        activity.setResult(128, intent);
        activity.finish();
        // Posted after finish, so subscribers hear of the phone login once the activity has begun
        // closing.
        EventBus.getDefault().post(new LoginParams(LoginParams.TYPE_PHONE));
    }

    @Override
    public void onLoginCancel() {
    }

    @Override
    public void onLoginReset() {
        LoginStepHelper.resetFlow(this);
    }
}

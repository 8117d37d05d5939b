/*
 * Serves as the login-request callback for the bottom sheet page: login() starts mobile binding
 * through LoginRequestHelper. Result events are passed to the page's callback when one is set.
 * Unlike LoginCallbackForwarder, onLoginEnd also clears the input here, and reset goes to
 * LoginStepHelper instead of the page.
 */
package app.login.ui;

import com.privinia.saas.login.data.UserBaseInfoBean;

import androidx.fragment.app.FragmentActivity;

import app.login.callback.LoginRequestCallback;
import app.login.callback.LoginRequestHelper;
import app.login.callback.LoginStepCallback;
import app.login.callback.LoginStepHelper;

public class LoginFlowController implements LoginRequestCallback {
    public final LoginBottomSheetFragment page;

    public LoginFlowController(LoginBottomSheetFragment page) {
        this.page = page;
    }

    @Override
    public void onLoginStart() {
        if (LoginBottomSheetFragment.getCallback(page) != null) {
            LoginBottomSheetFragment.getCallback(page).onLoginStart();
        }
    }

    @Override
    public void login(FragmentActivity activity, LoginStepCallback loginStepsCallback) {
        // Passes itself as the request callback; the step callback goes on to
        // LoginManager.bindMobile together with the activity.
        LoginRequestHelper.requestLogin(this, activity, loginStepsCallback);
    }

    @Override
    public void onLoginSuccess(UserBaseInfoBean data) {
        // Progress is hidden before the page callback hears of success, and even when none is set.
        page.hideProgress();
        if (LoginBottomSheetFragment.getCallback(page) != null) {
            LoginBottomSheetFragment.getCallback(page).onLoginSuccess(data);
        }
    }

    @Override
    public void onLoginEnd() {
        if (LoginBottomSheetFragment.getCallback(page) != null) {
            LoginBottomSheetFragment.getCallback(page).onLoginEnd();
        }
        // Input is cleared after every end, with or without a callback.
        page.resetInput();
    }

    @Override
    public void onLoginCancel() {
        if (LoginBottomSheetFragment.getCallback(page) != null) {
            // Cancel is reported to the page callback as onLoginEnd, not onLoginCancel.
            LoginBottomSheetFragment.getCallback(page).onLoginEnd();
        }
    }

    @Override
    public void onLoginReset() {
        // Reset stays with LoginStepHelper; neither the page nor its callback is told.
        LoginStepHelper.resetFlow(this);
    }

}

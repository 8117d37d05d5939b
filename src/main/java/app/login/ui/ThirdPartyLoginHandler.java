/*
 * Login step callback for the third-party flow: onStart logs out through LoginManager and closes
 * the activity, while onFinish asks the activity to observe user info.
 */
package app.login.ui;

import com.privinia.saas.login.zlogin.ThirdPartyLoginActivity;

import app.login.callback.LoginStepCallback;
import privinia.login.bridge.LoginManager;

public class ThirdPartyLoginHandler implements LoginStepCallback {

    public final ThirdPartyLoginActivity activity;

    public ThirdPartyLoginHandler(ThirdPartyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Logout comes before finish, so the session is cleared even though the screen closes.
        LoginManager.getInstance().logout();
        activity.finish();
    }

    @Override
    public void onFinish() {
        ThirdPartyLoginActivity.observeUserInfoFor(activity);
    }

}

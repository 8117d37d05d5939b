/*
 * Starts a login by calling bindMobile on the LoginManager singleton with the activity and the
 * step callback.
 */
package app.login.callback;

import androidx.fragment.app.FragmentActivity;

import privinia.login.bridge.LoginManager;

public final class LoginRequestHelper {

    public static void requestLogin(LoginRequestCallback callback, FragmentActivity activity, LoginStepCallback stepCallback) {
        LoginManager.getInstance().bindMobile(activity, stepCallback);
    }
}

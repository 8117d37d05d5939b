package app.login.callback;

import c.n.a.k_2;

import app.login.LoginManager;

public final class LoginRequestHelper {

    /**
     * The callback argument is unused; only the activity and step callback reach bindMobile.
     */
    public static void requestLogin(LoginRequestCallback callback, k_2 activity, LoginStepCallback stepCallback) {
        LoginManager.getInstance().bindMobile(activity, stepCallback);
    }
}

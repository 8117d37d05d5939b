package app.login.callback;

import c.n.a.k_2;

/**
 * Result callback that can also start a login on a given activity.
 */
public interface LoginRequestCallback extends LoginResultCallback {
    void login(k_2 activity, LoginStepCallback stepCallback);
}

/*
 * Result callback that can also start a login for an activity.
 */
package app.login.callback;

import androidx.fragment.app.FragmentActivity;

public interface LoginRequestCallback extends LoginResultCallback {
    void login(FragmentActivity activity, LoginStepCallback stepCallback);
}

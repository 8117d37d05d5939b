package app.login.callback;

import com.privinia.saas.login.data.UserBaseInfoBean;

/**
 * Flow callback that also reports login success with user data, or cancellation.
 */
public interface LoginResultCallback extends LoginFlowCallback {
    void onLoginSuccess(UserBaseInfoBean data);
    void onLoginCancel();

    /** The server asks for a new password first (pwd_status 1): the flow is reset. */
    default void onResetPassword() {
        onLoginReset();
    }
}

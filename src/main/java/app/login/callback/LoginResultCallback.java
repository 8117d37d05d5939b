package app.login.callback;

import com.privinia.saas.login.data.UserBaseInfoBean;

/**
 * Flow callback that also reports login success with user data, or cancellation.
 */
public interface LoginResultCallback extends LoginFlowCallback {
    void onLoginSuccess(UserBaseInfoBean data);
    void onLoginCancel();
}

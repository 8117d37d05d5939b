/*
 * Turns a Runnable into a login result callback: success runs the action and ignores the user
 * data. Start, end, reset and cancel go to LoginStepHelper and LoginCancelNotifier, whose shown
 * bodies take no action.
 */
package app.login.listener;

import com.privinia.saas.login.data.UserBaseInfoBean;

import app.login.callback.LoginCancelNotifier;
import app.login.callback.LoginResultCallback;
import app.login.callback.LoginStepHelper;

public final class RunnableLoginCallback implements LoginResultCallback {
    /**
     * Run once for each onLoginSuccess call; a null action makes success throw.
     */
    private final Runnable action;

    public RunnableLoginCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void onLoginStart() {
        LoginStepHelper.startFlow(this);
    }

    @Override
    public final void onLoginSuccess(UserBaseInfoBean data) {
        action.run();
    }

    @Override
    public void onLoginEnd() {
        LoginStepHelper.finishFlow(this);
    }

    @Override
    public void onLoginCancel() {
        LoginCancelNotifier.notifyCancel(this);
    }

    @Override
    public void onLoginReset() {
        LoginStepHelper.resetFlow(this);
    }
}

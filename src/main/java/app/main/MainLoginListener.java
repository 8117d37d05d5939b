/*
 * Login result callback for one tab. Start, end and reset are forwarded to LoginStepHelper with
 * this listener passed along. A successful login switches the activity to the stored tab index,
 * and a cancel does nothing.
 */
package app.main;

import com.privinia.client.bjxq.main.MainActivity;
import com.privinia.saas.login.data.UserBaseInfoBean;

import app.login.callback.LoginResultCallback;
import app.login.callback.LoginStepHelper;

public class MainLoginListener implements LoginResultCallback {

    public final MainActivity activity;
    /**
     * Tab position that is opened once login succeeds.
     */
    public final int index;

    public MainLoginListener(final MainActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onLoginStart() {
        LoginStepHelper.startFlow(this);
    }

    @Override
    public void onLoginSuccess(final UserBaseInfoBean data) {
        activity.switchTab(index);
    }

    @Override
    public void onLoginCancel() {
        // do nothing
    }

    @Override
    public void onLoginEnd() {
        LoginStepHelper.finishFlow(this);
    }

    @Override
    public void onLoginReset() {
        LoginStepHelper.resetFlow(this);
    }
}

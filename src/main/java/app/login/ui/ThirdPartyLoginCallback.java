/*
 * Receives the outcome of a social platform authorization for the third-party login screen. Each
 * outcome first hides the loading view. Cancel and error finish the activity, while success passes
 * the access token, open id and union id to performLogin.
 */
package app.login.ui;

import android.view.View;

import com.privinia.client.android.socialsdk.bean.SocialAuthResultBean;
import com.privinia.saas.login.zlogin.ThirdPartyLoginActivity;

import app.social.callback.AuthCallback;

/**
 * Hides the loading view and either logs in with the auth result or finishes the activity.
 */
public class ThirdPartyLoginCallback implements AuthCallback {
    public final ThirdPartyLoginActivity activity;

    public ThirdPartyLoginCallback(ThirdPartyLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The platform id is not read, so cancel and error act the same for every platform.
     */
    @Override
    public void onCancel(int platform) {
        ThirdPartyLoginActivity.getLoadingView(activity).setVisibility(View.GONE);
        activity.finish();
    }

    @Override
    public void onSuccess(int platform, SocialAuthResultBean resultBean) {
        ThirdPartyLoginActivity.getLoadingView(activity).setVisibility(View.GONE);
        // The activity stays open on this path while performLogin continues with the three values.
        ThirdPartyLoginActivity.performLogin(activity, resultBean.getAccessToken(), resultBean.getOpenId(), resultBean.getUnionId());
    }

    @Override
    public void onError(int platform) {
        ThirdPartyLoginActivity.getLoadingView(activity).setVisibility(View.GONE);
        activity.finish();
    }
}

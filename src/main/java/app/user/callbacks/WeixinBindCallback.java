/*
 * Social-login callback that turns a successful WeChat authorization into a bind request on the
 * account and security screen. Cancel and error do nothing.
 */
package app.user.callbacks;

import app.social.callback.AuthCallback;

import com.privinia.client.android.module_user.ui.AccountAndSecurityActivity;
import com.privinia.client.android.socialsdk.bean.SocialAuthResultBean;

public final class WeixinBindCallback implements AuthCallback {
    public final AccountAndSecurityActivity activity;

    @Override
    public void onCancel(int platform) {
    }

    @Override
    public void onError(int platform) {
    }

    public WeixinBindCallback(AccountAndSecurityActivity accountAndSecurityActivity) {
        this.activity = accountAndSecurityActivity;
    }

    @Override
    public void onSuccess(int platform, SocialAuthResultBean socialAuthResultBean) {
        AccountAndSecurityActivity accountAndSecurityActivity = this.activity;
        String bindPlatform = "weixin";
        // Platform 1 sends the open id, and any other platform value sends the union id. Both are
        // paired with the same access token.
        String userId = 1 == platform ? socialAuthResultBean.getOpenId() : socialAuthResultBean.getUnionId();
        String accessToken = socialAuthResultBean.getAccessToken();
        // This first request passes 0 as the last argument. The retry in BindRetryConfirmListener
        // resends the same values with 1.
        AccountAndSecurityActivity.bindAccount(accountAndSecurityActivity, bindPlatform, userId, accessToken, 0);
    }
}

/*
 * Weibo authorization listener that reports the outcome back through the intermediate activity's
 * result and then finishes it. On success the token's uid, token, refresh token and expiry are
 * packed into a SocialAuthResultBean under "key_activity_result_data" with result 16711937. Cancel
 * sets 16711939 and failure sets 16711938, each without data.
 */
package app.social.weibo;

import android.content.Intent;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.privinia.client.android.socialsdk.bean.SocialAuthResultBean;
import com.privinia.client.android.socialsdk.platforms.weibo.WeiboSocialSDKIntermediateActivity;

public class WeiboAuthListener implements WbAuthListener {

    public final WeiboSocialSDKIntermediateActivity activity;

    public WeiboAuthListener(WeiboSocialSDKIntermediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Oauth2AccessToken oauth2AccessToken) {
        Intent intent = new Intent();
        // The bean travels to the receiving side inside the result intent, so it must fit what
        // putExtra accepts.
        SocialAuthResultBean bean = new SocialAuthResultBean();
        bean.setUid(oauth2AccessToken.getUid());
        bean.setAccessToken(oauth2AccessToken.getToken());
        bean.setOpenId(oauth2AccessToken.getUid());//微博无openId
        bean.setRefreshToken(oauth2AccessToken.getRefreshToken());
        // The expiry is stored as the decimal string of the token's numeric expiry time.
        bean.setExpiresTime(String.valueOf(oauth2AccessToken.getExpiresTime()));
        intent.putExtra("key_activity_result_data", bean);
        activity.setResult(16711937, intent);
        activity.finish();
    }

    @Override
    public void cancel() {
        activity.setResult(16711939);
        activity.finish();
    }

    @Override
    public void onFailure(WbConnectErrorMessage errorMessage) {
        // The error code and message are formatted into a string, and the result code set next
        // does not carry them.
        new StringBuilder().append("Weibo 授权失败").append(" errorCode: ")
                .append(errorMessage.getErrorCode())
                .append(", errorMsg: ").append(errorMessage.getErrorMessage())
                .toString();
        activity.setResult(16711938);
        activity.finish();
    }
}

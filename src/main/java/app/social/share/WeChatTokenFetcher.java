/*
 * Runnable that exchanges a WeChat authorization code for an access token over HTTPS. The app id
 * and secret are read from the link target of SocialManager's config: linkTarget.url fills appid
 * and linkTarget.title fills secret. On a 200 reply the body is parsed as JSON and posted to the
 * activity's handler as message 0x101. On every other outcome (missing config or link target, any
 * non-200 status, or any exception while connecting, reading or parsing), the activity's result is
 * set to 16711938 and it is finished.
 */
package app.social.share;

import android.os.Message;

import com.privinia.client.android.socialsdk.platforms.wechat.WeChatSocialSDKIntermediateActivity;

import app.share.sheet.ShareTargets;
import app.share.sheet.SocialManager;
import app.social.util.NetUtils;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class WeChatTokenFetcher implements Runnable {

    public final WeChatSocialSDKIntermediateActivity activity;

    public final String code;

    public WeChatTokenFetcher(WeChatSocialSDKIntermediateActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        HttpsURLConnection connection = null;
        JSONObject jsonObject;
        ShareTargets.LinkTarget linkTarget = null;
        ShareTargets shareTargets = SocialManager.getInstance().config;
        if (shareTargets != null) {
            linkTarget = shareTargets.link;
        }
        if (linkTarget != null) {
            // The parameters are put into the query string as they are, without URL encoding.
            final String url = String.format(
                    "https://api.weixin.qq.com/sns/oauth2/access_token?"
                            + "appid=%1$s&secret=%2$s&code=%3$s&grant_type=authorization_code",
                    linkTarget.url,
                    linkTarget.title,
                    code
            );
            try {
                connection = (HttpsURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("GET");//提交模式
                // Connecting may take up to 5 s and each read up to 3 s; a timeout throws and ends
                // in the failure branch.
                connection.setConnectTimeout(5000);//设置连接超时时间（毫秒）

                connection.setReadTimeout(3000);//设置读取超时时间（毫秒）
                connection.setRequestProperty("Content-type", "application/json");
                // Redirects are not followed, so a 3xx status counts as a failure here.
                connection.setInstanceFollowRedirects(false);
                connection.connect();
                if (HttpURLConnection.HTTP_OK == connection.getResponseCode()) {//返回值为200时，（返回编码OK）
                    String response = NetUtils.readResponseBody(connection);
                    // A body that is not a JSON object throws JSONException, which the catch block
                    // treats as a failure.
                    jsonObject = new JSONObject(response);
                    Message msg = new Message();
                    msg.what = 0x101;
                    msg.obj = jsonObject;
                    WeChatSocialSDKIntermediateActivity.getHandler(activity).sendMessage(msg);
                } else {
                    activity.setResult(16711938);
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.setResult(16711938);
                activity.finish();
            }
        } else {
            activity.setResult(16711938);
            activity.finish();
        }
    }
}

/*
 * Runnable that builds a WeChat send-message request from a share bean and passes it to the WeChat
 * intermediate activity's message handler. The media message and transaction string come from
 * static helpers on that activity, and the bean's channel picks the target scene.
 */
package app.social.share;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.platforms.wechat.WeChatSocialSDKIntermediateActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class WeChatShareTask implements Runnable {
    public final WeChatSocialSDKIntermediateActivity activity;
    public final ContentShareBaseBean bean;

    public WeChatShareTask(WeChatSocialSDKIntermediateActivity activity, ContentShareBaseBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        WXMediaMessage weChatMessage = WeChatSocialSDKIntermediateActivity.buildMediaMessageFor(activity, bean);

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The transaction string is produced by the activity helper, so the reply to this request
        // can be paired with it there.
        req.transaction = WeChatSocialSDKIntermediateActivity.buildStateStringFor(activity);
        req.message = weChatMessage;

        String channelName = bean.getChannel();
        // Unknown channels fall back to the chat session scene, as "wx_session" does; a null
        // channel makes this string switch throw NullPointerException.
        switch (channelName) {
            case "wx_session":
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case "wx_timeline":
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case "wx_favorite":
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
        }
        // The request is sent as message 513 so the handler, not this task, delivers it.
        WeChatSocialSDKIntermediateActivity.getMessageHandler(activity).obtainMessage(513, req).sendToTarget();
    }
}

/*
 * Runnable that turns a share bean into a Weibo multi-message and passes it to the Weibo
 * intermediate activity's callback handler as message 513. Text beans fill the text part only, and
 * image beans fill the image part only. Webpage beans fill both: an image from the thumbnail data
 * and page URL, plus a caption. A bean of any other type still posts an empty message.
 */
package app.social.weibo;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialShareImageInnerObject;
import com.privinia.client.android.socialsdk.bean.SocialShareTextObject;
import com.privinia.client.android.socialsdk.bean.SocialShareWebpageInnerObject;
import com.privinia.client.android.socialsdk.platforms.weibo.WeiboSocialSDKIntermediateActivity;

public class WeiboShareTask implements Runnable {
    public final WeiboSocialSDKIntermediateActivity activity;
    public final ContentShareBaseBean bean;

    public WeiboShareTask(WeiboSocialSDKIntermediateActivity activity, ContentShareBaseBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        WeiboMultiMessage multiMessage = new WeiboMultiMessage();
        if (bean instanceof SocialShareTextObject) {
            SocialShareTextObject socialShareTextObject = (SocialShareTextObject) bean;
            TextObject textObject = new TextObject();
            textObject.text = socialShareTextObject.getText();
            multiMessage.textObject = textObject;
        } else if (bean instanceof SocialShareImageInnerObject) {
            SocialShareImageInnerObject imageObject = (SocialShareImageInnerObject) bean;
            // The bean's own compressed flag is passed on to the image builder.
            multiMessage.imageObject = WeiboSocialSDKIntermediateActivity.buildImageObjectFor(activity
                    , imageObject.getImageData(), imageObject.getImageUrl(), imageObject.isCompressed());
        } else if (bean instanceof SocialShareWebpageInnerObject) {
            SocialShareWebpageInnerObject webpageObject = (SocialShareWebpageInnerObject) this.bean;
            // Webpage thumbnails are always passed with the compressed flag set to true.
            multiMessage.imageObject = WeiboSocialSDKIntermediateActivity.buildImageObjectFor(activity, webpageObject.getThumbData(), webpageObject.getWebpageUrl(), true);
            TextObject textObject = new TextObject();
            //标题中已含http时不再拼接
            String text = webpageObject.getTitle().contains("http") ? webpageObject.getTitle() : (webpageObject.getTitle() + " " + webpageObject.getSource());
            textObject.text = text;
            multiMessage.textObject = textObject;
        }
        // Building happens on this task's thread, and the handler receives the finished message.
        WeiboSocialSDKIntermediateActivity.getCallbackHandler(activity).obtainMessage(513, multiMessage).sendToTarget();
    }
}

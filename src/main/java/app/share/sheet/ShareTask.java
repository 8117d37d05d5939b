/*
 * Runs on a SocialExecutor thread. It turns the caller's share bean into the inner bean the
 * platform activity expects, compressing images to size caps, then navigates to that activity and
 * maps its result code to callbacks. Image beans get compressed image bytes. Webpage and
 * mini-program beans get a thumbnail, which is also written as a JPEG into the configured
 * directory when a bitmap is supplied. Any other bean type is sent unchanged. Each result is
 * reported with the original bean's channel.
 */
package app.share.sheet;

import android.content.Intent;
import android.text.TextUtils;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialShareImageInnerObject;
import com.privinia.client.android.socialsdk.bean.SocialShareImageObject;
import com.privinia.client.android.socialsdk.bean.SocialShareMiniProgramInnerObject;
import com.privinia.client.android.socialsdk.bean.SocialShareMiniProgramObject;
import com.privinia.client.android.socialsdk.bean.SocialShareWebpageInnerObject;
import com.privinia.client.android.socialsdk.bean.SocialShareWebpageObject;

import app.router.FragmentRouter;
import app.social.callback.ShareCallback;
import app.social.util.ShareMediaUtil;

public class ShareTask implements Runnable {

    public final ShareLauncher host;
    public final Intent intent;
    /**
     * The FragmentRouter that starts the intent and delivers its result.
     */
    public final FragmentRouter callback;

    public ShareTask(ShareLauncher host, Intent intent, FragmentRouter callback) {
        this.host = host;
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public void run() {
        SocialManager manager = host.manager;
        ContentShareBaseBean bean = host.shareBean;
        if (bean instanceof SocialShareImageObject) {
            SocialShareImageObject imgObj = (SocialShareImageObject) bean;
            SocialShareImageInnerObject shareImgObj = new SocialShareImageInnerObject();
            // Image bytes are capped at 409600 bytes (400 × 1024) by compressBitmapToLimit.
            shareImgObj.setImageData(ShareMediaUtil.compressBitmapToLimit(imgObj.getImageBitmap(), 409600L));
            shareImgObj.setImageUrl(imgObj.getImageUrl());
            shareImgObj.setChannel(imgObj.getChannel());
            bean = shareImgObj;
        } else if (bean instanceof SocialShareWebpageObject) {
            SocialShareWebpageObject webObj = (SocialShareWebpageObject) bean;
            // The directory path SocialManager stores in config.caption: the external Pictures
            // directory, the internal files directory, or an empty string. The thumbnail JPEG is
            // written here.
            final String tmpPath = SocialManager.getInstance().config.caption;
            //构建新的分享消息
            SocialShareWebpageInnerObject shareWebObj = new SocialShareWebpageInnerObject();
            // bean now refers to the new inner object, so the setChannel call further down sets
            // the channel on it.
            bean = shareWebObj;
            shareWebObj.setWebpageUrl(webObj.getWebpageUrl());
            int type;
            // Maps the channel to a local type: the three wx_* channels get 0 to 2, wb and the qq
            // channels get 3 to 5, and unknown channels get -1. Here the type only selects the
            // thumbnail cap.
            switch (webObj.getChannel()) {
                case "wx_session":
                    type = 0;
                    break;
                case "wx_timeline":
                    type = 1;
                    break;
                case "wx_favorite":
                    type = 2;
                    break;
                case "wb":
                    type = 3;
                    break;
                case "qq_session":
                    type = 4;
                    break;
                case "qq_zone":
                    type = 5;
                    break;
                default:
                    type = -1;
            }
            int max_size;
            // Example: wx_timeline gives type 1, so the cap is 32768 bytes. wb gives 3 and qq_zone
            // gives 5, both capped at 131072 bytes, as is an unknown channel (-1).
            switch (type) {
                case 0:
                case 1:
                case 2:
                    max_size = 32768;
                    break;
                default:
                    max_size = 131072;
            }
            //添加图片
            if (webObj.getThumbBitmap() != null) {
                // With a bitmap, the thumbnail is compressed to the cap and written under tmpPath.
                // The returned path replaces the webpage URL set above, and the same bytes become
                // the thumb data.
                byte[] thumData = ShareMediaUtil.compressBitmapToLimit(webObj.getThumbBitmap(), max_size);
                shareWebObj.setWebpageUrl(ShareMediaUtil.saveJpegBytes(thumData, tmpPath));
                shareWebObj.setThumbData(thumData);
            } else if (!TextUtils.isEmpty(webObj.getWebpageUrl())) {
                // Without a bitmap, compressImageToLimit receives the webpage URL as its image
                // source, and the URL itself is kept.
                shareWebObj.setThumbData(ShareMediaUtil.compressImageToLimit(webObj.getWebpageUrl(), max_size));
            }
            bean.setChannel(webObj.getChannel());
            shareWebObj.setTitle(webObj.getTitle());
            shareWebObj.setDescription(webObj.getDescription());
            shareWebObj.setSource(webObj.getSource());
        } else if (bean instanceof SocialShareMiniProgramObject) {
            SocialShareMiniProgramObject miniObj = (SocialShareMiniProgramObject) bean;
            final String tmpPath = SocialManager.getInstance().config.caption;
            SocialShareMiniProgramInnerObject miniInnerShareObj = new SocialShareMiniProgramInnerObject();
            bean = miniInnerShareObj;
            miniInnerShareObj.setWebpageUrl(miniObj.getWebpageUrl());
            //添加图片
            if (miniObj.getThumbBitmap() != null) {
                // Mini-program thumbnails use a fixed 131072-byte cap whatever the channel;
                // otherwise this branch mirrors the webpage one.
                byte[] thumData = ShareMediaUtil.compressBitmapToLimit(miniObj.getThumbBitmap(), 131072L);
                miniInnerShareObj.setWebpageUrl(ShareMediaUtil.saveJpegBytes(thumData, tmpPath));
                miniInnerShareObj.setThumbData(thumData);
            } else if (!TextUtils.isEmpty(miniObj.getWebpageUrl())) {
                miniInnerShareObj.setThumbData(ShareMediaUtil.compressImageToLimit(miniObj.getWebpageUrl(), 131072L));
            }
            bean.setChannel(miniObj.getChannel());
            miniInnerShareObj.setUserName(miniObj.getUserName());
            miniInnerShareObj.setPath(miniObj.getPath());
            miniInnerShareObj.setOriginalId(miniObj.getOriginalId());
            miniInnerShareObj.setTitle(miniObj.getTitle());
            miniInnerShareObj.setDescription(miniObj.getDescription());
            miniInnerShareObj.setProgramType(miniObj.getProgramType());
        }
        // For any other bean type, the caller's bean goes into the intent as it is.
        intent.putExtra(ShareLauncher.KEY_INTENT_SOCIAL_BEAN, bean);
        final ShareCallback listener = host.listener;
        // Callbacks read the channel from the caller's bean. Every converted bean had that same
        // channel copied onto it.
        final ContentShareBaseBean originalBean = host.shareBean;
        final FragmentRouter.RouteCallback readyOpenCallback = (path, resultCode, data) -> {
            switch (resultCode) {
                // 16712193 leads to onComplete, 16712195 to onCancel, and any other code to
                // onError. In each case the manager's shareListener is called only when the
                // per-call listener returns false and a global listener is set.
                case 16712193:
                    if (!listener.onComplete(originalBean.getChannel())) {
                        if (manager.shareListener != null) {
                            manager.shareListener.onComplete(originalBean.getChannel());
                        }
                    }
                    break;
                case 16712195:
                    if (!listener.onCancel(originalBean.getChannel())) {
                        if (manager.shareListener != null) {
                            manager.shareListener.onCancel(originalBean.getChannel());
                        }
                    }
                    break;
                default:
                    if (!listener.onError(originalBean.getChannel())) {
                        if (manager.shareListener != null) {
                            manager.shareListener.onError(originalBean.getChannel());
                        }
                    }
            }
        };
        // Starts the platform activity with an empty path; readyOpenCallback receives its result.
        callback.navigate(intent, readyOpenCallback, "");
    }
}

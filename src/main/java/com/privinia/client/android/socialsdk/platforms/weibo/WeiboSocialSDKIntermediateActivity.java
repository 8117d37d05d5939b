/*
 * Runs Weibo authorization and sharing for the base intermediate activity and finishes with a
 * result code. initSdk installs the Weibo SDK with an AuthInfo built from SocialManager's config.
 * Authorization goes through an SsoHandler with a WeiboAuthListener. Sharing hands the bean to a
 * WeiboShareTask on SocialExecutor, and processMessage sends a prepared WeiboMultiMessage through
 * a WbShareHandler. Both flows come back through onActivityResult, which forwards the data to the
 * matching handler; WeiboShareCallback then turns the share outcome into a result code.
 */
package com.privinia.client.android.socialsdk.platforms.weibo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;
import com.privinia.client.android.socialsdk.platforms.BaseSocialSDKIntermediateActivity;

import app.share.sheet.SocialExecutor;
import app.share.sheet.SocialManager;
import app.share.sheet.ShareTargets;
import app.social.weibo.WeiboAuthListener;
import app.social.weibo.WeiboShareTask;
import app.social.util.ShareMediaUtil;

public class WeiboSocialSDKIntermediateActivity extends BaseSocialSDKIntermediateActivity {

    /**
     * ssoHandler is created in startAuth, and shareHandler and shareCallback in processMessage;
     * onActivityResult forwards to them only when they are non-null.
     */
    public SsoHandler ssoHandler;
    public WbShareHandler shareHandler;
    public WbShareCallback shareCallback;

    @Override
    public void initSdk() {
        ShareTargets config = SocialManager.getInstance().config;
        ShareTargets.MiniProgramTarget sina = config.miniProgram;
        AuthInfo authInfo = new AuthInfo(getApplicationContext(),
                sina.appId,
                sina.path,
                sina.title);
        WbSdk.install(getApplicationContext(), authInfo);
    }

    /**
     * Raw bytes take priority; a null or empty URL leaves the image object empty.
     */
    public final ImageObject buildImageObject(byte[] imageData, String imageUrl, boolean isCompressedRequired) {
        ImageObject imageObject = new ImageObject();
        if (imageData != null) {
            imageObject.imageData = imageData;
        } else if (!TextUtils.isEmpty(imageUrl)) {
            // Compression here saves a file against a 2600 * 1024 = 2,662,400 byte limit and sends
            // its path; the other branch compresses against a 400 * 1024 = 409,600 byte limit and
            // sends bytes.
            if (isCompressedRequired) {
                // 需要压缩后保存到本地Url
                imageObject.imagePath = ShareMediaUtil.compressImageAndSave(
                        imageUrl,
                        2600 * 1024,
                        SocialManager.getInstance().config.caption);
            } else {
                // 压缩图片到所需大小
                imageObject.imageData = ShareMediaUtil.compressImageToLimit(imageUrl, 400 * 1024L); // 限制大小是400K
            }
        }
        return imageObject;
    }

    /**
     * Static wrapper around buildImageObject; getCallbackHandler below exposes the base handler in
     * the same way.
     */
    public static ImageObject buildImageObjectFor(WeiboSocialSDKIntermediateActivity activity, byte[] imageData, String imageUrl, boolean isCompressedRequired) {
        return activity.buildImageObject(imageData, imageUrl, isCompressedRequired);
    }

    public static BaseSocialSDKIntermediateActivity.CallbackHandler getCallbackHandler(WeiboSocialSDKIntermediateActivity activity) {
        return activity.handler;
    }

    @Override
    public void processMessage(Message msg) {
        switch (msg.what) {
            // 分享消息已准备好
            case 513:
                // The callback is created before shareMessage because onActivityResult later
                // passes it to doResultIntent; an obj of any other type ends with the
                // share-failure code.
                if (msg.obj instanceof WeiboMultiMessage) {
                    shareHandler = new WbShareHandler(this);
                    shareHandler.registerApp();
                    shareCallback = new WeiboShareCallback();
                    shareHandler.shareMessage((WeiboMultiMessage) msg.obj, true);
                } else {
                    setResult(16712194);
                    finish();
                }
                break;
            // Other message codes are ignored, leaving the activity open.
            default:
                break;
        }
    }

    @Override
    public void startShare(ContentShareBaseBean bean) {
        SocialExecutor.getInstance().submit(new WeiboShareTask(this, bean));
    }

    @Override
    public void startAuth(SocialAuthReqBean bean) {
        // A new SsoHandler is made for each request, and onActivityResult forwards the returning
        // data to it.
        ssoHandler = new SsoHandler(this);
        ssoHandler.authorize(new WeiboAuthListener(this));
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An auth return with no data finishes with 16711939. A share return missing data, extras
        // or the handler finishes with the same code as onWbShareCancel. A request of neither type
        // finishes with no result set.
        if (socialBean instanceof SocialAuthReqBean && ssoHandler != null) {
            if (data != null) {
                ssoHandler.authorizeCallBack(requestCode, resultCode, data);
                return;
            } else {
                setResult(16711939);
            }
        } else if (socialBean instanceof ContentShareBaseBean) {
            if (data != null && data.getExtras() != null && shareHandler != null) {
                shareHandler.doResultIntent(data, shareCallback);
                return;
            } else {
                setResult(16712195);
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Non-static, so it calls the activity's setResult and finish; each outcome sets its own code
     * and ends the activity.
     */
    private class WeiboShareCallback implements WbShareCallback {

        @Override
        public void onWbShareSuccess() {
            setResult(16712193);
            finish();
        }

        @Override
        public void onWbShareCancel() {
            setResult(16712195);
            finish();
        }

        @Override
        public void onWbShareFail() {
            setResult(16712194);
            finish();
        }

    }

}

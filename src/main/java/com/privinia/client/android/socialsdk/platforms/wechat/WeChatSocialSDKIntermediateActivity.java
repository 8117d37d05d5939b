/*
 * Runs WeChat authorization, sharing and mini-program launches for the base intermediate activity,
 * then finishes with a result code for the caller. initSdk takes the WeChat API from SocialManager
 * and registers a weakly held observer on ShareManager's notifier. WeakActivityObserver.update
 * turns each WeChat response from that notifier into a result code and finishes the activity.
 * Shares are handed to a WeChatShareTask on SocialExecutor. processMessage sends a prepared
 * SendMessageToWX.Req, turns a JSON token reply into an auth result, and runs a fallback finish
 * that onResume schedules one second after the user returns; onPause or any observer callback
 * cancels that finish first.
 */
package com.privinia.client.android.socialsdk.platforms.wechat;

import android.content.Intent;
import android.os.Message;

import e.j.i.device.DensityUtils;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthGotWXCodeBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthResultBean;
import com.privinia.client.android.socialsdk.bean.SocialFeatureBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialShareImageInnerObject;
import com.privinia.client.android.socialsdk.bean.SocialShareMiniProgramInnerObject;
import com.privinia.client.android.socialsdk.bean.SocialShareTextObject;
import com.privinia.client.android.socialsdk.bean.SocialShareWebpageInnerObject;
import com.privinia.client.android.socialsdk.bean.TargetMiniProgramReqBean;
import com.privinia.client.android.socialsdk.platforms.BaseSocialSDKIntermediateActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.share.sheet.SocialExecutor;
import app.share.sheet.SocialManager;
import app.social.share.ShareManager;
import app.social.share.WeChatShareTask;
import app.social.share.WeChatTokenFetcher;
import app.social.util.ShareMediaUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

public class WeChatSocialSDKIntermediateActivity extends BaseSocialSDKIntermediateActivity {

    /**
     * Null when SocialManager has no WeChat API; startAuth, startMiniProgram and the share branch
     * of processMessage then finish with an error code instead of calling WeChat.
     */
    public IWXAPI api;
    /**
     * Added to the notifier in initSdk and removed in finish; it reaches the activity only through
     * a WeakReference, so the notifier's reference does not keep a finished activity alive.
     */
    public Observer observer;
    /**
     * Set true in initSdk so that the next onResume only clears it instead of scheduling the
     * fallback finish; later resumes, such as returning from WeChat, do schedule it unless
     * resultSent is set.
     */
    public boolean waitingForResult;

    @Override
    public void initSdk() {
        waitingForResult = true;
        api = SocialManager.getInstance().getWxApi();
        observer = new WeakActivityObserver(this);
        ShareManager.getInstance().notifier.addObserver(observer);
    }

    /**
     * Picks the WeChat media object by the bean's runtime type; a bean matching none of the four
     * branches yields an empty message with no mediaObject.
     */
    public final WXMediaMessage buildMediaMessage(ContentShareBaseBean bean) {
        WXMediaMessage mediaMessage = new WXMediaMessage();
        if (bean instanceof SocialShareTextObject) {
            SocialShareTextObject socialBean = (SocialShareTextObject) bean;
            WXTextObject textObj = new WXTextObject();
            textObj.text = socialBean.getText();
            mediaMessage.mediaObject = textObj;
            // Text shares reuse the same string as the message description.
            mediaMessage.description = socialBean.getText();
        } else if (bean instanceof SocialShareImageInnerObject) {
            SocialShareImageInnerObject socialBean = (SocialShareImageInnerObject) bean;
            WXImageObject imageObject = new WXImageObject();
            mediaMessage.mediaObject = imageObject;
            // Raw bytes take priority over a URL; with neither, the image object is left empty.
            if (socialBean.getImageData() != null) {
                imageObject.imageData = socialBean.getImageData();
            } else if (socialBean.getImageUrl() != null) {
                // Compressed beans are written to a local file against a 10 * 1024 * 1024 =
                // 10,485,760 byte limit and sent by path; otherwise the image is compressed
                // against a 400 * 1024 = 409,600 byte limit and sent inline as bytes.
                if (socialBean.isCompressed()) {
                    // 需要保存到本地
                    imageObject.imagePath = ShareMediaUtil.compressImageAndSave(
                            socialBean.getImageUrl(),
                            10 * 1024 * 1024,
                            SocialManager.getInstance().config.caption);
                } else {
                    // 压缩图片到所需大小
                    imageObject.imageData = ShareMediaUtil.compressImageToLimit(socialBean.getImageUrl(), 400 * 1024L);
                }
            }
        } else if (bean instanceof SocialShareWebpageInnerObject) {
            SocialShareWebpageInnerObject socialBean = (SocialShareWebpageInnerObject) bean;
            // The bean's source becomes the webpage URL passed to the WXWebpageObject constructor.
            WXWebpageObject webpageObj = new WXWebpageObject(socialBean.getSource());
            mediaMessage.mediaObject = webpageObj;
            mediaMessage.thumbData = socialBean.getThumbData();
            mediaMessage.title = socialBean.getTitle();
            mediaMessage.description = socialBean.getDescription();
        } else if (bean instanceof SocialShareMiniProgramInnerObject) {
            SocialShareMiniProgramInnerObject socialBean = (SocialShareMiniProgramInnerObject) bean;
            // 小程序
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            mediaMessage.mediaObject = miniProgramObj;
            miniProgramObj.path = socialBean.getTitle();
            miniProgramObj.userName = socialBean.getDescription();
            miniProgramObj.webpageUrl = socialBean.getOriginalId();
            miniProgramObj.miniprogramType = DensityUtils.toMiniProgramType(socialBean.getProgramType());
            // A share ticket is requested for every mini-program share.
            miniProgramObj.withShareTicket = true;

            mediaMessage.thumbData = socialBean.getThumbData();
            mediaMessage.title = socialBean.getUserName();
            mediaMessage.description = socialBean.getPath();
        }
        return mediaMessage;
    }

    /**
     * Unregistering the observer first means a late WeChat response can no longer call setResult
     * or finish on this activity.
     */
    @Override
    public void finish() {
        ShareManager.getInstance().notifier.deleteObserver(observer);
        super.finish();
    }

    /**
     * Static accessors that give WeakActivityObserver access to this activity's members; the three
     * handler getters all return the same handler, and getRequestBean and getResultBean return the
     * same socialBean.
     */
    public static WXMediaMessage buildMediaMessageFor(WeChatSocialSDKIntermediateActivity activity, ContentShareBaseBean bean) {
        return activity.buildMediaMessage(bean);
    }

    public static String buildStateStringFor(WeChatSocialSDKIntermediateActivity activity) {
        return activity.buildStateString();
    }

    public static void startAuthFor(WeChatSocialSDKIntermediateActivity activity, String wxCode) {
        activity.startAuthTask(wxCode);
    }

    public static BaseSocialSDKIntermediateActivity.CallbackHandler getHandler(WeChatSocialSDKIntermediateActivity activity) {
        return activity.handler;
    }

    public static BaseSocialSDKIntermediateActivity.CallbackHandler getMessageHandler(WeChatSocialSDKIntermediateActivity activity) {
        return activity.handler;
    }

    public static BaseSocialSDKIntermediateActivity.CallbackHandler getCallbackHandler(WeChatSocialSDKIntermediateActivity activity) {
        return activity.handler;
    }

    public static SocialFeatureBaseBean getRequestBean(WeChatSocialSDKIntermediateActivity activity) {
        return activity.socialBean;
    }

    public static SocialFeatureBaseBean getResultBean(WeChatSocialSDKIntermediateActivity activity) {
        return activity.socialBean;
    }

    /**
     * Chooses the code from the request bean's type: an auth request gets the code the observer
     * sets on cancel or denial, a mini-program request gets the launch-success code without
     * extMsg, and a share gets the share-success code without the result bean. A bean of none of
     * these types finishes with no result set.
     */
    public void finishWithBeanResult() {
        if (socialBean instanceof SocialAuthReqBean) {
            setResult(16711939);
        } else if (socialBean instanceof TargetMiniProgramReqBean) {
            setResult(16712449);
        } else if (socialBean instanceof ContentShareBaseBean) {
            setResult(16712193);
        }
        finish();
    }

    @Override
    public void processMessage(Message msg) {
        switch (msg.what) {
            // 授权结果
            case 257:
                // optString gives an empty string for a missing key, so a partial token reply
                // still produces a result bean. A non-JSON obj gets the same code the observer
                // sets for a failed authorization.
                if (msg.obj instanceof JSONObject) {
                    JSONObject json = (JSONObject) msg.obj;
                    Intent intent = new Intent();
                    SocialAuthResultBean resultBean = new SocialAuthResultBean();
                    resultBean.setUnionId(json.optString("unionid"));
                    resultBean.setAccessToken(json.optString("access_token"));
                    resultBean.setOpenId(json.optString("openid"));
                    resultBean.setRefreshToken(json.optString("refresh_token"));
                    resultBean.setExpiresIn(json.optString("expires_in"));
                    intent.putExtra("key_activity_result_data", resultBean);
                    setResult(16711937, intent);
                } else {
                    setResult(16711938);
                }
                finish();
                break;
            // 分享请求已准备好
            case 513:
                // When sendReq accepts the request the activity stays open and WeChat's response
                // arrives through the observer; a null API, an obj of another type or a rejected
                // send all end with the share-failure code.
                if (api != null && msg.obj instanceof SendMessageToWX.Req) {
                    boolean requestWorkResult = api.sendReq((SendMessageToWX.Req) msg.obj);
                    if (requestWorkResult) {
                        return;
                    }
                }
                setResult(16712194);
                finish();
                break;
            // 返回页面后仍无回调
            case 65281:
                // Reached only if neither onPause nor the observer removed the delayed message
                // that onResume posted.
                finishWithBeanResult();
                break;
            default:
                // Any other message code finishes without setting a result here.
                finish();
                break;
        }
    }

    @Override
    public void startShare(ContentShareBaseBean bean) {
        // Building the share request is handed to SocialExecutor rather than done on the calling
        // thread.
        SocialExecutor.getInstance().submit(new WeChatShareTask(this, bean));
    }

    @Override
    public void startAuth(SocialAuthReqBean bean) {
        // The response, carrying the code or an error, returns through the observer's auth branch,
        // not through this method.
        if (api != null) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = DensityUtils.generateRandomId();
            api.sendReq(req);
        } else {
            setResult(16711938);
            finish();
        }
    }

    @Override
    public void startMiniProgram(TargetMiniProgramReqBean bean) {
        if (api == null) {
            setResult(16712450);
            finish();
            return;
        }
        // Unlike shares, the launch request is built and sent right here; its response is handled
        // by the observer's mini-program branch.
        WXLaunchMiniProgram.Req messageReq = new WXLaunchMiniProgram.Req();
        messageReq.userName = bean.getUserName();
        messageReq.path = bean.getPath();
        messageReq.miniprogramType = DensityUtils.toMiniProgramType(bean.getProgramType());
        api.sendReq(messageReq);
    }

    /**
     * Setting resultSent stops later onResume calls from scheduling the fallback finish while the
     * token fetch runs; processMessage case 257 then sets the result and finishes.
     */
    public final void startAuthTask(String wxCode) {
        SocialExecutor.getInstance().submit(new WeChatTokenFetcher(this, wxCode));
        resultSent = true;
    }

    /**
     * Joins the current time in milliseconds and a random id with a colon, giving text of the form
     * millis:id.
     */
    public final String buildStateString() {
        return System.currentTimeMillis() + ":" + DensityUtils.generateRandomId();
    }

    @Override
    public void onPause() {
        // Cancels a pending fallback finish whenever the activity leaves the foreground, for
        // instance when WeChat opens on top of it.
        handler.removeMessages(65281);
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The one-second delay gives WeChat's callback time to reach the observer, which removes
        // this message; without it the activity would stay open if WeChat never answers.
        if (!waitingForResult && !resultSent) {
            handler.sendEmptyMessageDelayed(65281, 1000);
        }
        // Cleared on every resume, so only the first resume after initSdk skips the scheduling.
        waitingForResult = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Holds the activity weakly and maps each WeChat response type to a result code before
     * finishing it.
     */
    static class WeakActivityObserver implements Observer {

        public final WeakReference<WeChatSocialSDKIntermediateActivity> activityRef;

        public WeakActivityObserver(WeChatSocialSDKIntermediateActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void update(Observable o, Object arg) {
            WeChatSocialSDKIntermediateActivity activity = activityRef.get();
            // Notifications that arrive after the activity is collected or destroyed are ignored.
            if (activity == null || activity.isDestroyed()) return;

            // 微信回调已到达，取消延迟的结束消息
            WeChatSocialSDKIntermediateActivity.getCallbackHandler(activity).removeMessages(65281);

            // A BaseReq, or an arg of neither type, still reaches the finish call at the end; only
            // a BaseResp of an unhandled type returns early and keeps the activity open.
            if (arg instanceof BaseReq) {
                // 请求无需处理
            } else if (arg instanceof BaseResp) {
                Intent intent;
                BaseResp baseResp = (BaseResp) arg;
                if (1 == baseResp.getType() && arg instanceof SendAuth.Resp) {
                    // 授权
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) arg;
                    if (BaseResp.ErrCode.ERR_OK == sendAuthResp.errCode) {
                        // 成功
                        String wxCode = sendAuthResp.code;
                        // SocialAuthGotWXCodeBean requests receive the raw code as result data;
                        // every other auth request exchanges the code for a token first, so this
                        // path returns before finish and leaves the result to processMessage case
                        // 257.
                        if (WeChatSocialSDKIntermediateActivity.getRequestBean(activity) instanceof SocialAuthGotWXCodeBean) {
                            intent = new Intent();
                            intent.putExtra("key_activity_result_data", wxCode);
                            activity.setResult(16711937, intent);
                        } else {
                            // 网络请求获取 token
                            WeChatSocialSDKIntermediateActivity.startAuthFor(activity, wxCode);
                            return;
                        }
                    } else if (BaseResp.ErrCode.ERR_USER_CANCEL == sendAuthResp.errCode
                            || BaseResp.ErrCode.ERR_AUTH_DENIED == sendAuthResp.errCode) {
                        // 用户取消或拒绝授权
                        activity.setResult(16711939);
                    } else {
                        // 授权失败
                        String errInfo = "WeChat 授权失败 errorCode: " + sendAuthResp.errCode + ", errorMsg: " + sendAuthResp.errStr;
                        activity.setResult(16711938);
                    }
                } else if (19 == baseResp.getType() && arg instanceof WXLaunchMiniProgram.Resp) {
                    WXLaunchMiniProgram.Resp sendAuthResp = (WXLaunchMiniProgram.Resp) arg;
                    // On success the mini-program's extMsg becomes the result data; any other
                    // errCode gives the launch-failure code.
                    if (BaseResp.ErrCode.ERR_OK == sendAuthResp.errCode) {
                        // 成功
                        String extMsg = sendAuthResp.extMsg;
                        intent = new Intent();
                        intent.putExtra("key_activity_result_data", extMsg);
                        activity.setResult(16712449, intent);
                    } else {
                        String errInfo = "WeChat 打开小程序失败 errorCode: " + sendAuthResp.errCode + ", errorMsg: " + sendAuthResp.errStr;
                        activity.setResult(16712450);
                    }
                } else if (2 == baseResp.getType()) {
                    // 分享
                    if (BaseResp.ErrCode.ERR_OK == baseResp.errCode) {
                        // 成功
                        intent = new Intent();
                        // On share success the original request bean is sent back as the result
                        // data.
                        intent.putExtra("key_activity_result_data", WeChatSocialSDKIntermediateActivity.getResultBean(activity));
                        activity.setResult(16712193, intent);
                    } else if (BaseResp.ErrCode.ERR_USER_CANCEL == baseResp.errCode) {
                        // 用户取消
                        activity.setResult(16712195);
                    } else {
                        // 失败
                        activity.setResult(16712194);
                    }
                } else {
                    return;
                }
            }
            activity.finish();
        }
    }

}

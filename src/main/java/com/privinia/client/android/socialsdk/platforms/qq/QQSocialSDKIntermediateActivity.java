/*
 * Performs QQ login, content sharing and mini-program launches through the Tencent instance held
 * by SocialManager, and reports each outcome to the caller with setResult before finishing.
 * Sharing takes two steps: startShare builds the parameter Bundle on the SocialExecutor pool, then
 * posts it as message 513 so processMessage calls shareToQQ on the handler's thread. The SDK
 * answers through onActivityResult, which routes request codes to the share or auth listener
 * created just before the SDK call, and those listeners set the final code. Text shares skip the
 * SDK and launch QQ directly with a send intent.
 */
package com.privinia.client.android.socialsdk.platforms.qq;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import e.j.i.device.DensityUtils;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthResultBean;
import com.privinia.client.android.socialsdk.bean.SocialShareImageInnerObject;
import com.privinia.client.android.socialsdk.bean.SocialShareMiniProgramInnerObject;
import com.privinia.client.android.socialsdk.bean.SocialShareTextObject;
import com.privinia.client.android.socialsdk.bean.SocialShareWebpageInnerObject;
import com.privinia.client.android.socialsdk.bean.TargetMiniProgramReqBean;
import com.privinia.client.android.socialsdk.platforms.BaseSocialSDKIntermediateActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.share.sheet.SocialExecutor;
import app.share.sheet.SocialManager;
import app.social.util.ShareMediaUtil;

import org.json.JSONObject;

/**
 * qq分享中间处理界面
 * 处理授权与分享
 */
public class QQSocialSDKIntermediateActivity extends BaseSocialSDKIntermediateActivity {
    /**
     * Kept as fields because onActivityResult hands them to Tencent.onActivityResultData after the
     * SDK screen returns; each stays null until its start method runs.
     */
    public IUiListener authListener;
    public IUiListener shareListener;
    public Tencent tencent;

    @Override
    public void initSdk() {
        // May be null; startShare, startAuth and startMiniProgram check it and report their
        // failure code instead of calling the SDK.
        tencent =  SocialManager.getInstance().getTencent();
    }

    @Override
    public void processMessage(Message msg) {
        switch (msg.what) {
            case 513:
                // A missing SDK or a non-Bundle obj sets the same failure code that
                // ShareUiListener.onError uses, but does not finish here.
                if (tencent != null && msg.obj instanceof Bundle) {
                    shareListener = new ShareUiListener();
                    tencent.shareToQQ(QQSocialSDKIntermediateActivity.this, (Bundle) msg.obj, shareListener);
                } else {
                    setResult(16712194);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void startShare(ContentShareBaseBean contentShareBaseBean) {
            if (tencent != null) {
                //在线程池中构造分享内容，再通过handler交给processMessage
                SocialExecutor.getInstance().submit(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the pool thread, so the Bundle travels back through handler to
                        // reach shareToQQ on the handler's thread.
                        Bundle bundle = buildShareBundle(contentShareBaseBean);
                        handler.sendMessage(handler.obtainMessage(513, bundle));
                    }
                });
            } else {
                setResult(16712194);
                finish();
            }
    }
    /**
     * Static accessors that expose a given instance's handler and buildShareBundle to code outside
     * it.
     */
    public static CallbackHandler getHandler(QQSocialSDKIntermediateActivity activity) {
        return activity.handler;
    }

    public static Bundle buildShareParams(QQSocialSDKIntermediateActivity activity, ContentShareBaseBean bean) {
        return activity.buildShareBundle(bean);
    }

    /**
     * Fills a Bundle with the keys the QQ share call reads, chosen by the bean's concrete type; an
     * unrecognised type yields an empty Bundle.
     */
    public final Bundle buildShareBundle(ContentShareBaseBean contentShareBaseBean){
        Bundle bundle = new Bundle();
        if (contentShareBaseBean instanceof SocialShareTextObject) {
            SocialShareTextObject textObject = (SocialShareTextObject) contentShareBaseBean;
            // Plain text does not go through the SDK: QQ's JumpActivity is started directly with
            // an ACTION_SEND intent, the success code is set at once and the activity finishes,
            // while the returned Bundle stays empty.
            Intent openshareIntent = new Intent(Intent.ACTION_SEND);
            openshareIntent.setType("text/plain");
            String shareMessage = textObject.getText();
            openshareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            openshareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            openshareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openshareIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            this.startActivity(openshareIntent);
            setResult(16712193);
            finish();
        } else if (contentShareBaseBean instanceof SocialShareImageInnerObject) {
            SocialShareImageInnerObject imageObject = (SocialShareImageInnerObject) contentShareBaseBean;
            //构造分享的内容Bundle
            if(imageObject.getImageData()!=null){
                // Raw bytes take priority over a URL; either way ShareMediaUtil turns the image
                // into a local file path using the configured caption, and if neither is set no
                // image key is written.
                String  localPath = ShareMediaUtil.saveJpegBytes(imageObject.getImageData(), SocialManager.getInstance().config.caption);
                bundle.putString("imageLocalUrl", localPath);
            }else if(imageObject.getImageUrl() != null) {
                String  localPath = ShareMediaUtil.compressImageAndSave(imageObject.getImageUrl(), 5242880, SocialManager.getInstance().config.caption);
                bundle.putString("imageLocalUrl", localPath);
            }
            bundle.putString("appName", getApplicationContext().getPackageName());
            bundle.putInt("req_type", 5);

        } else if (contentShareBaseBean instanceof SocialShareWebpageInnerObject) {
            //构造分享的内容Bundle
            SocialShareWebpageInnerObject webpageObject = (SocialShareWebpageInnerObject) contentShareBaseBean;
            // The webpage URL is stored under both the remote and local image keys, and getSource
            // supplies the link target.
            bundle.putString("imageUrl", webpageObject.getWebpageUrl());
            bundle.putString("imageLocalUrl", webpageObject.getWebpageUrl());
            bundle.putString("appName", getApplicationContext().getPackageName());
            bundle.putInt("req_type", 1);
            bundle.putString("title", webpageObject.getTitle());
            bundle.putString("summary", webpageObject.getDescription());
            bundle.putString("targetUrl", webpageObject.getSource());

        } else if (contentShareBaseBean instanceof SocialShareMiniProgramInnerObject) {
            SocialShareMiniProgramInnerObject webpageObject = (SocialShareMiniProgramInnerObject) contentShareBaseBean;
            //构造分享的内容Bundle
            bundle.putString("imageUrl", webpageObject.getWebpageUrl());
            bundle.putString("imageLocalUrl", webpageObject.getWebpageUrl());
            bundle.putString("appName", getApplicationContext().getPackageName());
            bundle.putString("title", webpageObject.getUserName());
            bundle.putString("summary", webpageObject.getPath());
            bundle.putString("targetUrl", webpageObject.getOriginalId());
            bundle.putString("mini_program_appid", webpageObject.getDescription());
            bundle.putString("mini_program_path", webpageObject.getTitle());
            bundle.putString("targetUrl", webpageObject.getOriginalId());
            // The program type is converted by DensityUtils.toMiniProgramType and stored as a
            // string, whereas startMiniProgram passes the converted int straight to the SDK.
            bundle.putString("mini_program_type", String.valueOf(DensityUtils.toMiniProgramType(webpageObject.getProgramType())));
            bundle.putInt("req_type", 7);
        }
        return bundle;
    }
    @Override
    public void startAuth(SocialAuthReqBean authReqBean) {
        if(tencent!=null) {
            // The listener is stored before login so that request code 11101 in onActivityResult
            // can deliver the outcome to it.
            authListener = new AuthUiListener();
            tencent.login(QQSocialSDKIntermediateActivity.this, "all", authListener, true);
        }else {
            setResult(16711938);
            finish();
        }
    }

    @Override
    public void startMiniProgram(TargetMiniProgramReqBean tmpBean) {
        if(tencent!=null) {
            // startMiniApp reports synchronously: 0 selects the success code, any other value the
            // failure code, and the activity finishes in every branch.
            int resultCode = tencent.startMiniApp(this, tmpBean.getMiniAppId(), tmpBean.getMiniAppPath(), DensityUtils.toMiniProgramType(tmpBean.getMiniAppType()));
            if (resultCode == 0) {
                //成功启动
                setResult(16712449);
            } else {
                //失败启动
                String text = "打开QQ小程序失败：" + "error = " + resultCode;
                setResult(16712450);
            }
        }else {
            setResult(16712450);
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 10103 to 10105 go to the share listener and 11101 to the auth listener; any other
        // code only reaches the superclass.
        switch (requestCode) {
            case 10103:
            case 10104:
            case 10105:
                Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
                break;
            case 11101:
                    Tencent.onActivityResultData(requestCode, resultCode, data, authListener);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class AuthUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {

            Intent data = new Intent();
            try {
               // A response that is not a JSONObject throws ClassCastException, which the catch
               // absorbs; finally still sets the completion code and finishes.
               JSONObject jsonObject = (JSONObject) response;
               SocialAuthResultBean authResult = new SocialAuthResultBean();
                // A missing "res" counts as 0, and only then are openid and access_token copied,
                // with openid also used as the user id, and attached under
                // "key_activity_result_data"; otherwise the same completion code is sent without
                // that extra.
                int ret = jsonObject.optInt("res", 0);
                if (ret == 0) {
                    authResult.setOpenId(jsonObject.optString("openid"));
                    authResult.setAccessToken(jsonObject.optString("access_token"));
                    authResult.setUserId(jsonObject.optString("openid"));
                    data.putExtra("key_activity_result_data", authResult);
                }
            }catch (Exception e12){
                e12.printStackTrace();
            }finally {
                setResult(16711937, data);
                finish();
            }
        }

        @Override
        public void onError(UiError uiError) {
            String line = "QQ 授权失败:" + uiError.toString();
            // Error and cancel each return their own code with no data Intent.
            setResult(16711938);
            finish();
        }

        @Override
        public void onCancel() {
            setResult(16711939);
            finish();
        }
    }

    private class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            // Each share outcome maps to its own result code; the failure code matches the one
            // that processMessage and startShare set.
            setResult(16712193);
            finish();
        }

        @Override
        public void onError(UiError uiError) {
            String line = "QQ 分享失败:" + uiError.toString();
            setResult(16712194);
            finish();
        }

        @Override
        public void onCancel() {
            setResult(16712195);
            finish();
        }
    }

}

/*
 * Receives WeChat callbacks: the IWXAPI from SocialManager parses the launching intent, or a later
 * one delivered to the reused activity, and calls back into onReq or onResp. Responses go to
 * ShareManager's notifier and the activity finishes. An intent the API rejects also finishes it,
 * and an exception while parsing finishes it after notifyError.
 */
package com.privinia.client.android.socialsdk.platforms.wechat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.share.sheet.SocialManager;
import app.social.share.ShareManager;

/**
 * 微信分享回调界面
 */
public abstract class WXEntryBaseActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = SocialManager.getInstance().getWxApi();
        if(wxApi == null) {
            finish();
        }
        try {
            if (!wxApi.handleIntent(getIntent(), this)) {
                finish();
            }
        }catch (Exception e12){
            e12.printStackTrace();
            ShareManager.getInstance().notifier.notifyError();
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so handleIntent parses this callback
        // rather than the one that created the activity.
        setIntent(intent);
        try {
            if(!wxApi.handleIntent(getIntent(), this)) {
                finish();
            }
        }catch (Exception e12){
            e12.printStackTrace();
            ShareManager.getInstance().notifier.notifyError();
            finish();
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
    }

    // 第三方应用发送消息到微信时，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        ShareManager.getInstance().notifier.notifyResp(baseResp);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}

/*
 * Handles incoming WeChat requests. For a type-4 show-message request it reads the message's
 * extension text, and every request ends by finishing the activity.
 */
package com.privinia.client.runner.wxapi;

import com.privinia.client.android.socialsdk.platforms.wechat.WXEntryBaseActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;

public class WXEntryActivity extends WXEntryBaseActivity {
    @Override
    public void onReq(BaseReq baseReq) {
        if (4 == baseReq.getType() && (baseReq instanceof ShowMessageFromWX.Req)) {
            String messageExt = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
        }
        finish();
    }
}

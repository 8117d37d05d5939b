/*
 * Re-registers the current WeChat API with the configured app id when the WeChat refresh broadcast
 * arrives. It does nothing if the API was never created or its weak reference has been cleared.
 */
package app.share.sheet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxRefreshReceiver extends BroadcastReceiver {
    public final SocialManager manager;

    public WxRefreshReceiver(SocialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //收到微信刷新广播后重新注册到微信
        if (manager.wxApiRef != null) {
            IWXAPI api = manager.wxApiRef.get();
            if (api != null) {
                api.registerApp(manager.config.link.url);
            }
        }
    }

}

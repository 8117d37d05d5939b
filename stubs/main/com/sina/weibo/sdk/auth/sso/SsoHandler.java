// Stand-in for the old Weibo SDK's authorization through the Weibo app (not served): it asks the
// Weibo app's package for a result and reads the token from the answer's extras (uid,
// access_token, refresh_token, expires_time); without the app it reports a failure.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    public static final int REQUEST_AUTH = 32973;
    public final Activity activity;
    public WbAuthListener listener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(WbAuthListener listener) {
        this.listener = listener;
        try {
            // Without the Weibo app this fails, where the SDK's authorize falls back to web
            // authorization.
            activity.startActivityForResult(new Intent("com.sina.weibo.action.AUTH").setPackage(WbSdk.WEIBO_PACKAGE), REQUEST_AUTH);
        } catch (RuntimeException e) {
            listener.onFailure(new WbConnectErrorMessage("not_installed", e.toString()));
        }
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        // requestCode is ignored; the SDK acts only on its own.
        if (resultCode == Activity.RESULT_OK) {
            listener.onSuccess(new Oauth2AccessToken(data.getStringExtra("uid"), data.getStringExtra("access_token"),
                    data.getStringExtra("refresh_token"), data.getLongExtra("expires_time", 0L)));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.cancel();
        } else {
            listener.onFailure(new WbConnectErrorMessage(String.valueOf(resultCode), "auth failed"));
        }
    }
}

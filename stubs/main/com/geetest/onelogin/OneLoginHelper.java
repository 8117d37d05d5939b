// Stand-in for the Geetest OneLogin SDK (com.geetest.onelogin, not served; the carriers'
// one-click sign-in, which needs a SIM and the carrier's network, is not rebuilt). Plain: no
// carrier answers here, so the masked number and the token requests report the failure the SDK
// gives without a carrier (status 500), and the app offers its other logins.
package com.geetest.onelogin;

import android.content.Context;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.SecurityPhoneListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        return this;
    }

    public OneLoginHelper register(String appId) {
        return this;
    }

    public void requestSecurityPhone(SecurityPhoneListener listener) {
        listener.onFailed(noCarrier());
    }

    public void requestToken(AbstractOneLoginListener listener) {
        listener.onResult(noCarrier());
    }

    public void dismissAuthActivity() {
    }

    private static JSONObject noCarrier() {
        try {
            return new JSONObject().put("status", 500).put("errorCode", "-20200").put("msg", "no carrier network");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

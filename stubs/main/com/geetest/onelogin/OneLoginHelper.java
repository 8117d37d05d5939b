// Stand-in for the facade of the Geetest OneLogin SDK (com.geetest.onelogin.OneLoginHelper, not
// in the first commit and not served): it hands the app's calls to the first commit's SDK code
// (SdkConfig: pre-verify for the masked number, verify for the token) and turns its answers into
// the JSON the app's listeners read. The carriers' own SDKs behind it are a stand-in too
// (OperatorImpl): without a SIM and the carrier's network the SDK's checks report the failure.
package com.geetest.onelogin;

import android.content.Context;

import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.listener.SecurityPhoneListener;
import com.geetest.onelogin.operator.device.jiyan.vm.AuthResult;
import com.geetest.onelogin.operator.device.jiyan.vm.OperatorAuthResult;
import com.geetest.onelogin.operator.device.jiyan.vm.ResultCallback;
import com.geetest.onelogin.operator.device.jiyan.vm.SdkConfig;
import com.geetest.onelogin.operator.device.jiyan.vm.SdkError;

import org.json.JSONException;
import org.json.JSONObject;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /**
     * This stub ignores the flag, unlike the OneLogin SDK, where it turns the SDK's debug logging
     * on or off.
     */
    public OneLoginHelper setLogEnable(boolean enable) {
        return this;
    }

    public OneLoginHelper init(Context context, String appId) {
        SdkConfig.init(context, appId, null);
        return this;
    }

    public OneLoginHelper register(String appId) {
        return this;
    }

    public void requestSecurityPhone(SecurityPhoneListener listener) {
        SdkConfig.requestCode(new ResultCallback<AuthResult>() {
            @Override
            public void onSuccess(AuthResult result) {
                listener.onSuccess(result.getAppId(), result.getAppSecret());
            }

            @Override
            public void onError(SdkError error) {
                listener.onFailed(failure(error));
            }
        });
    }

    public void requestToken(AbstractOneLoginListener listener) {
        SdkConfig.requestPreAuth(new ResultCallback<OperatorAuthResult>() {
            @Override
            public void onSuccess(OperatorAuthResult result) {
                try {
                    listener.onResult(new JSONObject().put("status", 200).put("process_id", result.getNonce())
                            .put("token", result.getSourceId()).put("authcode", result.getAppId()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onError(SdkError error) {
                listener.onResult(failure(error));
            }
        });
    }

    /**
     * This method is empty in this stub, while in the OneLogin SDK it closes the one-click
     * authorization page.
     */
    public void dismissAuthActivity() {
    }

    private static JSONObject failure(SdkError error) {
        try {
            return new JSONObject().put("status", 500).put("errorCode", String.valueOf(error.getCode())).put("msg", error.getMessage());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

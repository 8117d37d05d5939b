// Stand-in for com.tencent.tauth.Tencent of the QQ Open SDK (not served): the install check on the
// QQ app's package; share, login and mini-program launch hand over to the QQ app's package for a
// result, which comes back through onActivityResultData (RESULT_OK with the answer's extras as a
// JSON object, RESULT_CANCELED as cancel, anything else as an error). Without the app each call
// reports an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONObject;

public class Tencent {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public final String appId;

    public Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        handOver(activity, "com.tencent.mobileqq.action.SHARE", params, 10103, listener);
    }

    public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
        // The qrcode argument is ignored here, whereas the SDK uses it to offer QR-code login.
        Bundle params = new Bundle();
        params.putString("scope", scope);
        return handOver(activity, "com.tencent.mobileqq.action.LOGIN", params, 11101, listener);
    }

    public int startMiniApp(Activity activity, String miniAppId, String miniAppPath, int miniAppType) {
        Bundle params = new Bundle();
        params.putString("mini_app_id", miniAppId);
        params.putString("mini_app_path", miniAppPath);
        params.putInt("mini_app_type", miniAppType);
        return handOver(activity, "com.tencent.mobileqq.action.MINI_APP", params, 0, null);
    }

    public int handOver(Activity activity, String action, Bundle params, int requestCode, IUiListener listener) {
        if (!isQQInstalled(activity)) {
            if (listener != null) {
                listener.onError(new UiError(-1, "QQ is not installed", appId));
            }
            return -1;
        }
        Intent intent = new Intent(action).setPackage(QQ_PACKAGE).putExtras(params).putExtra("app_id", appId);
        activity.startActivityForResult(intent, requestCode);
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            JSONObject response = new JSONObject();
            Bundle extras = data == null ? null : data.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    try {
                        response.put(key, String.valueOf(extras.get(key)));
                    } catch (org.json.JSONException ignored) {
                    }
                }
            }
            listener.onComplete(response);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        } else {
            listener.onError(new UiError(resultCode, "QQ answered an error", null));
        }
        return true;
    }
}

// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state and the messages of a flow record.
 */
public final class CommonUtils {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getString(String name, String fallback) {
        return ResourceStrings.getString(name, fallback);
    }

    public static String getErrorMessage(SdkError error) {
        return error == null ? "" : error.getMessage();
    }

    /** The operator code (MCC and MNC) of the SIM that carries mobile data. */
    public static String getDataOperator() {
        return CarrierUtils.getCarrierCode();
    }
}

// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.geetest.onelogin.app.AppContext;

/**
 * Reads which carrier the SIM belongs to. Carrier types: 1 China Mobile, 2 China Unicom, 3 China
 * Telecom, 0 another carrier, -1 no usable SIM, -2 mobile data switched off.
 */
public final class CarrierUtils {
    private static TelephonyManager telephony() {
        return (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static int getCarrierType() {
        TelephonyManager tm = telephony();
        if (tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY || TextUtils.isEmpty(tm.getSimOperator())) {
            return -1;
        }
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!SimUtils.isMobileDataEnabled(cm)) {
            return -2;
        }
        switch (tm.getSimOperator()) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return 1;
            case "46001": case "46006": case "46009":
                return 2;
            case "46003": case "46005": case "46011":
                return 3;
            default:
                return 0;
        }
    }

    public static String getOperator() {
        switch (getCarrierType()) {
            case 1:
                return "CMCC";
            case 2:
                return "CUCC";
            case 3:
                return "CTCC";
            default:
                return "UNKNOWN";
        }
    }

    /** MCC and MNC of the SIM, e.g. 46001. */
    public static String getCarrierCode() {
        TelephonyManager tm = telephony();
        return tm == null ? "" : tm.getSimOperator();
    }

    public static String getCarrierDetail() {
        TelephonyManager tm = telephony();
        return tm == null ? "" : tm.getSimOperatorName();
    }

    public static String getText(String name, String fallback) {
        return ResourceStrings.getString(name, fallback);
    }
}

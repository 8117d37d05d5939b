// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.geetest.onelogin.bean.OperatorInfo;

/**
 * The SIM's carrier as the telephony service reports it. Carrier short names: CM China Mobile,
 * CU China Unicom, CT China Telecom, empty for another or none.
 */
public class TelephonyUtils {
    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public static OperatorInfo getOperatorInfo(Context context) {
        TelephonyManager tm = telephony(context);
        String networkType;
        try {
            networkType = String.valueOf(tm.getDataNetworkType());
        } catch (SecurityException e) {
            networkType = "0";
        }
        return new OperatorInfo(tm.getSimOperator(), networkType);
    }

    public static String getOp(Context context) {
        switch (telephony(context).getSimOperator()) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CM";
            case "46001": case "46006": case "46009":
                return "CU";
            case "46003": case "46005": case "46011":
                return "CT";
            default:
                return "";
        }
    }
}

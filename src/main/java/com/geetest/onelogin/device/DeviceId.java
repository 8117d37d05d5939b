/*
 * Caches a device fingerprint string in a static field. loadFingerprint fetches it once through
 * FingerprintClient and times the call with MethodTimer.
 */
package com.geetest.onelogin.device;

import android.content.Context;
import android.text.TextUtils;

import com.geetest.onelogin.util.LogUtils;
import com.geetest.onelogin.util.MethodTimer;

import fingerprint.device.core.FingerprintClient;

/**
 * DeviceId data collection class
 *
 */
public class DeviceId {
    public static String fingerprint = "";

    public static String getFingerprint() {
        LogUtils.d(LogUtils.TAG, "GEEID = " + fingerprint);
        return fingerprint;
    }

    public static void loadFingerprint(Context context) {
        // Fetches only while the value is empty or null, so later calls reuse the cached string.
        // If the client returns an empty value, the next call tries again.
        if (TextUtils.isEmpty(fingerprint)) {
            MethodTimer.getInstance().start("getFingerprint");
            fingerprint = FingerprintClient.Holder.INSTANCE.getFingerprint(context);
            MethodTimer.getInstance().stop("getFingerprint");
        }
    }

    public static boolean hasFingerprint() {
        return !TextUtils.isEmpty(fingerprint);
    }

}

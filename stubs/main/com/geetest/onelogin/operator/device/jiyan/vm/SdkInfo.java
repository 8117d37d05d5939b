// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.geetest.onelogin.device2.SignatureUtils;

/**
 * The app and device facts the SDK's requests carry. Ids that need a permission the app lacks
 * come back null.
 */
public final class SdkInfo {
    private static SdkInfo instance;

    public final Context context;

    private SdkInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SdkInfo getInstance(Context context) {
        if (instance == null) {
            instance = new SdkInfo(context);
        }
        return instance;
    }

    public static SdkInfo create(Context context) {
        return getInstance(context);
    }

    public final String getPackageName() {
        return context.getPackageName();
    }

    /** MD5 of the app's signing certificate (the app's own signature whatever the name). */
    public final String getSignature(String packageName) {
        return SignatureUtils.getSignatureMd5(context);
    }

    public final String getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public final String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    @SuppressLint("HardwareIds")
    public final String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public final String getModel() {
        return Build.MODEL;
    }

    public final String getRomVersion() {
        return Build.DISPLAY;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public final String getImei() {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getImei();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public final String getSimSerial() {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
        } catch (RuntimeException e) {
            return null;
        }
    }
}

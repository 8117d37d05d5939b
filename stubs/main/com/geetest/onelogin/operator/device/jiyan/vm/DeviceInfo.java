// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * The application context the SIM and screen helpers ask for system services.
 */
public final class DeviceInfo {
    private static DeviceInfo instance;

    public final Context context;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public final Object getSystemService(String name) {
        return context.getSystemService(name);
    }

    public final boolean checkPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The subscriber id of the default SIM; needs READ_PHONE_STATE, null without it. */
    public final String getDefaultImsi() {
        if (!checkPermission(android.Manifest.permission.READ_PHONE_STATE)) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? null : tm.getSubscriberId();
    }

    public final boolean hasExternalDir() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public final String getExternalDir() {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : dir.getAbsolutePath();
    }
}

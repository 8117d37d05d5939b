package com.geetest.onelogin.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.geetest.onelogin.bean.OperatorInfo;
import com.geetest.onelogin.util.CertValidator;
import com.geetest.onelogin.util.TelephonyUtils;

import java.net.URLEncoder;

/**
 * Fills a DeviceInfoBean in independent steps: app identity, build fields, screen metrics, and
 * network and operator details. Each step catches its own exceptions, so a failure leaves only
 * that step's fields unset. isOppo is a separate manufacturer check.
 */
public class DeviceInfoFiller {
    public static void fillAppInfo(Context context, DeviceInfoBean bean) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The label is URL-encoded as UTF-8, so spaces become + and non-ASCII characters
            // become %XX escapes; if anything here throws, the version and package fields below
            // stay unset too.
            bean.setAppName(URLEncoder.encode((String) packageManager.getApplicationLabel(context.getApplicationInfo()), "utf-8"));
            if (packageInfo != null) {
                // The int version code becomes a decimal string, e.g. 42 gives "42".
                bean.setVersionCode(packageInfo.versionCode + "");
                bean.setVersionName(packageInfo.versionName);
                bean.setPackageName(packageInfo.packageName);
                bean.setPackageSign(SignatureUtils.getSignatureMd5(context));
            }
        } catch (Exception e) {
            CertValidator.logException(e);
        }
    }

    public static void fillBuildInfo(DeviceInfoBean bean) {
        try {
            bean.setManufacture(Build.MANUFACTURER);
            bean.setBrand(Build.BRAND);
            bean.setModel(Build.MODEL);
            bean.setDeviceSystemVersion(Build.VERSION.RELEASE);
        } catch (Exception ignored) {
        }
    }

    public static boolean isOppo() {
        String manufacturer = Build.MANUFACTURER;
        // Upper-casing makes the match case-insensitive, so "oppo" or "Oppo" both return true.
        return "OPPO".equals(manufacturer.toUpperCase());
    }

    public static void fillScreenInfo(Context context, DeviceInfoBean bean) {
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Pixel sizes come from the current display metrics and are stored as decimal strings,
            // e.g. 2340 gives "2340".
            bean.setDeviceHeight(metrics.heightPixels + "");
            bean.setDeviceWidth(metrics.widthPixels + "");
            // The system name is set after the metrics are read, so it stays unset if reading them
            // fails.
            bean.setDeviceSystemName("android");
        } catch (Exception e) {
            CertValidator.logException(e);
        }
    }

    public static void fillNetworkInfo(Context context, DeviceInfoBean bean) {
        try {
            // If the operator lookup throws, op and netInfo are skipped as well, since they come
            // after it in the same try.
            OperatorInfo operatorInfo = TelephonyUtils.getOperatorInfo(context);
            bean.setNetworkType(operatorInfo.getNetworkType());
            bean.setOperator(operatorInfo.getOperator());
            bean.setOp(TelephonyUtils.getOp(context));
            NetworkInfo networkInfo = new NetworkInfo(context);
            bean.setNetInfo(networkInfo.toString());
        } catch (Exception e) {
            CertValidator.logException(e);
        }
    }
}

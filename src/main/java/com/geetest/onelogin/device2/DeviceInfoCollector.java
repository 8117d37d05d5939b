/*
 * Builds JSON objects describing the host app and device. getPackageInfoJson gives only the
 * package name and signing-certificate MD5, while collectDeviceInfo fills a DeviceInfoBean through
 * the DeviceInfoFiller steps, converts it to JSON, then optionally adds safe data and a geeid
 * fingerprint. Each stage is timed with MethodTimer start/stop pairs matched by name. Exceptions
 * are caught, so callers get an object even if it is partial.
 */
package com.geetest.onelogin.device2;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.geetest.onelogin.device.DeviceId;
import com.geetest.onelogin.device2.a.SafeDataHelper;
import com.geetest.onelogin.util.CertValidator;
import com.geetest.onelogin.util.MethodTimer;

import org.json.JSONObject;

/**
 * desc 设备信息收集
 */
public class DeviceInfoCollector {
    public static JSONObject getPackageInfoJson(Context context) {
        JSONObject object = new JSONObject();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                object.put("vendor", packageInfo.packageName);
                // A null MD5 leaves no packagesign key, because org.json's put with a null value
                // stores nothing.
                object.put("packagesign", SignatureUtils.getSignatureMd5(context));
            }
        } catch (Exception ignored) {

        }
        return object;
    }

    public static JSONObject collectDeviceInfo(Context context, boolean addSafeData, boolean addGeeid) {
        MethodTimer.getInstance().start("getDeviceInfo");
        DeviceInfoBean bean = new DeviceInfoBean();
        // Each filler catches its own exceptions, so this guard only covers anything that escapes
        // them and would skip the fillers after it.
        try {
            DeviceInfoFiller.fillAppInfo(context, bean);
            DeviceInfoFiller.fillBuildInfo(bean);
            DeviceInfoFiller.fillScreenInfo(context, bean);
            DeviceInfoFiller.fillNetworkInfo(context, bean);
        } catch (Exception ignored) {

        }
        JSONObject jsonObject = bean.toJSONObject();
        if (addSafeData) {
            MethodTimer.getInstance().start("getSafeData");
            SafeDataHelper.addSafeData(context, jsonObject);
            MethodTimer.getInstance().stop("getSafeData");
        }
        try {
            // geeid is added only when the caller asks and a fingerprint already exists; a failure
            // here is logged and the rest of the JSON is kept.
            if (addGeeid && DeviceId.hasFingerprint()) {
                jsonObject.put("geeid", DeviceId.getFingerprint());
            }
        } catch (Exception e) {
            CertValidator.logException(e);
        }
        // Every path reaches this stop, so it always pairs with the start above.
        MethodTimer.getInstance().stop("getDeviceInfo");
        return jsonObject;
    }
}

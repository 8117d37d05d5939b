/*
 * Static facade that gathers device, network, SIM and SDK identity values for the login flow. It
 * also routes string helpers such as encoding, signing, hashing, decryption and URL building to
 * their utility classes. Most methods forward directly, but a few adjust the result: an empty
 * device id becomes "", an empty IMEI becomes "none", the carrier name falls back from
 * OperatorInfo to SystemInfo, and the URL-encoding methods return null if UTF-8 is rejected.
 * sdkInfo is built from AppContext.getContext() when the class first loads, so it uses whatever
 * context AppContext holds at that moment.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

public final class DeviceInfo2 {

    public static SdkInfo sdkInfo = SdkInfo.getInstance(AppContext.getContext());

    public static String getLowerCaseModel() {
        // toLowerCase uses the default locale, and a null model would throw NullPointerException
        // here.
        return DeviceProps.getModel().toLowerCase();
    }

    public static String getDeviceId() {
        DeviceProps.getDeviceId();
        // An empty or null id is returned as ""; otherwise the id is read once more and returned.
        if (TextUtils.isEmpty(DeviceProps.getDeviceId()))
            return "";
        return DeviceProps.getDeviceId();
    }

    public static String getDeviceBrand() {
        return DeviceProps.getDeviceBrand();
    }

    public static String getDeviceIdentity() {
        return IdUtil.getDeviceIdentity();
    }

    public static String getAppId() {
        return IdUtil.getAppId(AppContext.getContext());
    }

    public static String encodeIdentity(String str) {
        return IdUtil.encode(str);
    }

    public static String getEncodedUserAgent() {
        try {
            // URLEncoder form-encodes the value, so a space becomes "+" and non-ASCII characters
            // become %XX sequences of their UTF-8 bytes.
            return URLEncoder.encode(DeviceProps.getUserAgent(), "UTF-8");
        } catch (UnsupportedEncodingException ignored) { }
        return null;
    }

    public static String getEncodedBrand() {
        try {
            return URLEncoder.encode(DeviceProps.getBrandName(), "UTF-8");
        } catch (UnsupportedEncodingException ignored) { }
        return null;
    }

    public static String getImei() {
        String imei = DeviceProps.getImei();
        if (TextUtils.isEmpty(imei)) {
            // "none" takes the place of an empty or null IMEI, so callers never receive an empty
            // value.
            imei = "none";
        }
        return imei;
    }

    public static String getEnvironmentInfo() {
        return EnvInfo.collect(true, true);
    }

    public static String getBuildInfo() {
        return DeviceProps.getBuildInfo();
    }

    public static String getNetworkOperator() {
        return NetworkInfo2.getOperator();
    }

    public static String getNetworkStatus() {
        // The int status is returned as its decimal text, for example 1 becomes "1".
        return String.valueOf(DeviceProps.getNetworkStatus());
    }

    public static String getCarrierName() {
        String result = OperatorInfo.getCarrierName();
        if (TextUtils.isEmpty(result)) {
            // The SystemInfo value is used only when OperatorInfo returns null or empty.
            result = SystemInfo.getCarrierName();
        }
        return result;
    }

    public static String getOsVersion() {
        return SystemInfo.getOsVersion();
    }

    public static String getSystemId() {
        return SystemInfo.getSystemId();
    }

    /**
     * Returns the same value as getDeviceIdentity.
     */
    public static String getPlatformId() {
        return IdUtil.getDeviceIdentity();
    }

    public static String getSdkToken() {
        return sdkInfo.getSdkToken();
    }

    public static String getSdkSecret() {
        return sdkInfo.getSdkSecret();
    }

    public static String decrypt(String value) {
        String result = null;
        try {
            // The key is fetched on every call; any failure is logged and the method returns null.
            result = CryptoUtil2.decrypt(KeyProvider.getKey(), value);
        } catch (Throwable e) {
            Logger.instance.error(e);
        }
        return result;
    }

    public static String buildUrl(String str1, String str2, String str3) {
        // Only the second and third arguments are trimmed, and a null in either of them throws
        // NullPointerException.
        return UrlBuilder.build(str1, str2.trim(), str3.trim());
    }

    public static String encodeBase64(String str) {
        return EncodeUtil.encode(str);
    }

    public static String signParams(String str1, String str2) {
        return SignUtil.sign(str1, str2);
    }

    public static String hashString(String str) {
        return HashUtil.hash(str);
    }

    public static String generateNonce() {
        // A UUID string has the 8-4-4-4-12 layout, so the first 16 characters are 8 hex digits, a
        // hyphen, 4 hex digits, a hyphen and 2 hex digits, for example "123e4567-e89b-12".
        return UUID.randomUUID().toString().substring(0, 16);
    }

    public static int getNetworkType() {
        return sdkInfo.getNetworkType();
    }

    public static String getSimOperator() {
        return sdkInfo.getSimOperator();
    }
}

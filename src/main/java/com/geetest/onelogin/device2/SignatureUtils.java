/*
 * Reads the app's signing certificates through PackageManager and hashes the first one's bytes
 * with MD5 into lowercase hex. A failed lookup, no signatures or a failed digest all give null
 * instead of an exception.
 */
package com.geetest.onelogin.device2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 获取签名
 */
public class SignatureUtils {

    /**
     * 获取 MD5
     */
    public static String getSignatureMd5(Context context) {
        Signature[] apkRawSignature = getSignatures(context);
        if (apkRawSignature == null || apkRawSignature.length == 0) {
            return null;
        }
        // Only the first signature is hashed, and any further signers are ignored.
        return toMd5Hex(apkRawSignature[0].toByteArray());
    }

    /**
     * 获取包的签名信息
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static Signature[] getSignatures(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // Any exception from the lookup is turned into a null result.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (Exception e) {
            return null;
        }
        return packageInfo == null ? null : packageInfo.signatures;
    }

    public static String toMd5Hex(byte[] data) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(data);

            byte[] bytes = md.digest();
            int length = bytes.length;
            // An MD5 digest is 16 bytes, so the hex string is 32 characters.
            char str[] = new char[length * 2];
            int k = 0;
            int i = 0;
            byte byte0;
            while (i < length) {
                byte0 = bytes[i];
                // The shift keeps the sign, so & 0xf is needed to isolate the high nibble: byte
                // 0xAB (-85) shifts to -6, masks to 10 giving 'a', then the low nibble 0xB gives
                // 'b'.
                str[k++] = hexDigits[byte0 >> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
                i++;
            }
            return new String(str);
        } catch (Exception e) {
            // Returns null if MD5 is unavailable or the digest fails.
            return null;
        }
    }

}

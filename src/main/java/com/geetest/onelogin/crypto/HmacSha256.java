/*
 * Computes an HMAC-SHA256 of a string with a string key through the platform Mac, then converts
 * the raw bytes with ByteConvert.toText.
 */
package com.geetest.onelogin.crypto;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Computes HMAC-SHA256
 *
 */
public class HmacSha256 {
    public static String hmacSha256Hex(String plainText, String key) {
        String s = null;

        try {
            // Both strings are encoded with the platform default charset. Any failure is printed
            // and null is returned.
            byte[] secretByte = key.getBytes();
            SecretKeySpec signingKey = new SecretKeySpec(secretByte, "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(plainText.getBytes());
            s = ByteConvert.toText(rawHmac);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return s;
    }

}

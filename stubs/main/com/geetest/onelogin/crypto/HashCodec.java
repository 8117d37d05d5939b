// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The Base64 text form in which encrypted values are stored and sent.
 */
public class HashCodec {
    public static String encode(byte[] bytes) {
        return ByteCodec.toBase64(bytes);
    }

    public static String encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}

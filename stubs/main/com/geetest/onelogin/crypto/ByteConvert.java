// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.crypto;

import java.nio.charset.StandardCharsets;

/**
 * Text to bytes (UTF-8) and a digest's bytes to lower-case hex text.
 */
public class ByteConvert {
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String toText(byte[] bytes) {
        return ByteCodec.toHex(bytes);
    }
}

// Stand-in for com.tencent.open.utils.k of the QQ Open SDK (not served; the SDK ships obfuscated):
// its UTF-8 encoding of a string.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class k {
    public static byte[] i(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }
}

/*
 * Joins a key and suffix with a ":::" separator, so "a" and "b" give "a:::b".
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class KeyJoiner {

    public static String join(String key, String keySuffix) {
        return key.concat(":::").concat(keySuffix);
    }
}

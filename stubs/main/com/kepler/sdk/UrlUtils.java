// Stand-in for the Kepler (JD) SDK's text helpers (the SDK is not served; its internals in
// src/main/java/com/kepler/sdk call them).
package com.kepler.sdk;

import java.util.Map;

public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}

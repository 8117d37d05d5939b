/*
 * Class map capped at ten entries: it uses insertion order, so once a put makes the size eleven,
 * the earliest inserted entry is dropped.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ClassCache extends LinkedHashMap<String, Class<?>> {
    private static final int MAX_CACHE_SIZE = 10;

    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Class<?>> eldest) {
        return size() > MAX_CACHE_SIZE;
    }
}

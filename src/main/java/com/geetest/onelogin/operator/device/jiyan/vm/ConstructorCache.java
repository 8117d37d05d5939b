/*
 * Constructor map capped at ten entries: it uses insertion order, so once a put makes the size
 * eleven, the earliest inserted entry is dropped.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConstructorCache extends LinkedHashMap<String, Constructor<?>> {
    private static final int MAX_CACHE_SIZE = 10;

    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Constructor<?>> eldest) {
        return size() > MAX_CACHE_SIZE;
    }
}

package com.geetest.onelogin.operator.device.jiyan.vm;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Insertion-ordered cache that drops its oldest method once more than 10 are held.
 */
public final class MethodCache extends LinkedHashMap<String, Method> {
    private static final int MAX_CACHE_SIZE = 10;

    @Override
    public final boolean removeEldestEntry(Map.Entry<String, Method> eldest) {
        return size() > MAX_CACHE_SIZE;
    }
}

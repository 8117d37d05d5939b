/*
 * Loads the class named by StringTable entry 98, creates an instance through its no-argument
 * constructor, and calls four methods that each take a Context, storing their String results as
 * the primary, secondary, tertiary and auxiliary ids. Each lookup and each call fails on its own
 * and leaves only its id null. available reports only whether the class was loaded and
 * instantiated, not whether any id was obtained.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 通过反射获取标识值的实现。
 * 动态加载指定类，并调用其方法获取标识符。
 */
public final class ReflectionIdProvider extends IdProvider {

    /**
     * 调用方法获取字符串值。
     *
     * @param context 上下文。
     * @param instance 对象实例。
     * @param method 方法对象。
     * @return 字符串值，失败时返回 null。
     */
    public static String invokeStringMethod(Context context, Object instance, Method method) {
        // A null instance or method means an earlier lookup failed, so the id is simply null.
        if (instance == null || method == null) {
            return null;
        }
        try {
            // The context is the only argument. A non-String result fails the cast and, like any
            // invocation error, is caught and gives null.
            Object result = method.invoke(instance, context);
            if (result != null) {
                String value = (String) result;
                return value;
            }
            return null;
        } catch (Throwable ignored) {
            ErrorLog log = ErrorLog.INSTANCE;
            return null;
        }
    }

    /**
     * 构造函数。
     *
     * @param context 上下文。
     */
    public ReflectionIdProvider(Context context) {
        super(context);
    }

    /**
     * 采集 IdInfo。
     *
     * @return IdInfo 对象。
     */
    @Override
    public final IdInfo collect() {
        Class<?> targetClass = null;
        Method tertiaryMethod = null;
        Object instance = null;
        Method primaryMethod = null;
        Method auxiliaryMethod = null;
        Method secondaryMethod = null;

        String className = StringTable.getString(98);
        try {
            targetClass = Class.forName(className);
            // If construction throws, targetClass can still be set while instance is null; the
            // methods then stay unresolved and available is false.
            instance = targetClass.newInstance();
        } catch (Throwable error) {
            ErrorLog log = ErrorLog.INSTANCE;
            instance = null;
        }
        if (targetClass != null && instance != null) {
            // Each getMethod has its own try, so a missing method nulls only its own id.
            try {
                auxiliaryMethod = targetClass.getMethod(StringTable.getString(99), Context.class);
            } catch (Throwable ignored) {
                ErrorLog log = ErrorLog.INSTANCE;
            }
            try {
                primaryMethod = targetClass.getMethod(StringTable.getString(100), Context.class);
            } catch (Throwable ignored) {
                ErrorLog log = ErrorLog.INSTANCE;
            }
            try {
                secondaryMethod = targetClass.getMethod(StringTable.getString(101), Context.class);
            } catch (Throwable ignored) {
                ErrorLog log = ErrorLog.INSTANCE;
            }
            try {
                tertiaryMethod = targetClass.getMethod(StringTable.getString(102), Context.class);
            } catch (Throwable ignored) {
                ErrorLog log = ErrorLog.INSTANCE;
            }
        }

        IdInfo info = new IdInfo();
        info.primaryId = invokeStringMethod(this.context, instance, primaryMethod);
        info.secondaryId = invokeStringMethod(this.context, instance, secondaryMethod);
        info.tertiaryId = invokeStringMethod(this.context, instance, tertiaryMethod);
        info.auxiliaryId = invokeStringMethod(this.context, instance, auxiliaryMethod);
        // This is true whenever the class was loaded and instantiated, even if every id came back
        // null.
        info.available = targetClass != null && instance != null;
        return info;
    }
}

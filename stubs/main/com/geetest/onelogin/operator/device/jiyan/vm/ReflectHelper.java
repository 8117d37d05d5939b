// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.lang.reflect.Method;

/**
 * Calls hidden platform methods by reflection with explicit parameter types.
 */
public final class ReflectHelper {
    public static Class<?> findClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    /**
     * A Class target calls the static method of that class; any other target calls the method on
     * that object.
     */
    public static Object invokeMethod(Object target, String name, Object[] args, Class<?>[] types) throws Exception {
        Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
        Method method = cls.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method.invoke(target instanceof Class ? null : target, args);
    }

    public static Object invokeNoArgMethod(Object target, String name) throws Exception {
        return invokeMethod(target, name, new Object[0], new Class<?>[0]);
    }
}

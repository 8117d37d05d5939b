/*
 * Reflection helpers that resolve classes, find methods by name and argument classes, and call
 * them, private ones included. Lookups are cached in maps capped at ten entries. Class names pass
 * through forName, and invokeMethod is the shared path for instance and static calls.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

public final class Reflect {

    public static LinkedHashMap<String, Class<?>> classCache = new ClassCache();
    public static LinkedHashMap<String, Method> methodCache = new MethodCache();
    public static LinkedHashMap<String, Constructor<?>> constructorCache = new ConstructorCache();

    /**
     * Caches Class.forName results by name; a class evicted from the ten-entry cache is looked up
     * again.
     */
    public static Class<?> forName(String name) throws ClassNotFoundException {
        Class<?> clazz;
        clazz = classCache.get(name);
        if (clazz == null) {
            clazz = Class.forName(name);
            classCache.put(name, clazz);
        }
        return clazz;
    }

    public static <T> T invokeMethod(Object target, String name, Object... args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return invokeMethod(null, target, name, args);
    }

    /**
     * A null target means a static call on the class named by targetClassName; otherwise the
     * target's runtime class is searched, and void methods return null. Parameter types are the
     * runtime classes of the arguments, so a method matches only when its declared types are
     * exactly those classes.
     */
    public static <T> T invokeMethod(String targetClassName, Object target, String name, Object... args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = target == null ? forName(targetClassName) : target.getClass();
        // The key holds class, name and argument count, e.g. java.lang.String#length#0, so any
        // later call with the same count reuses the cached method whatever its argument classes.
        String methodKey = clazz.getName() + "#" + name + "#" + args.length;
        Method method = methodCache.get(methodKey);
        Class<?>[] parameterTypes = paramTypes(args);

        if (method != null) {
            method.setAccessible(true);
            if (method.getReturnType() != Void.TYPE) {
                return (T) method.invoke(target, args);
            } else {
                method.invoke(target, args);
                return null;
            }
        }

        // walk up the class hierarchy until the method is found
        while (clazz != null) {
            try {
                method = clazz.getDeclaredMethod(name, parameterTypes);
                // A method found in a superclass is cached under the starting class's key, so the
                // next call skips the walk.
                methodCache.put(methodKey, method);
                method.setAccessible(true);
                if (method.getReturnType() != Void.TYPE) {
                    return (T) method.invoke(target, args);
                } else {
                    method.invoke(target, args);
                    return null;
                }
            } catch (InvocationTargetException e) {
                throw e;
            } catch (Throwable e) {
                // Any other failure moves on to the superclass; an exception thrown by the
                // invoked method is passed to the caller.
                clazz = clazz.getSuperclass();
            }
        }

        // Reached once the search has gone past Object without a match.
        throw new NoSuchMethodException(String.valueOf(target == null ? targetClassName : target.getClass()) + "." + name);
    }

    public static <T> T invokeStaticMethod(String targetClassName, String name, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return invokeMethod(targetClassName, null, name, args);
    }

    /**
     * getConstructor finds only public constructors; any failure is printed and gives null.
     */
    public static Object newInstance(String name, Class<?>[] parameterTypes, Object[] parameterValues) {
        try {
            Constructor<?> constructor = forName(name).getConstructor(parameterTypes);
            constructor.setAccessible(true);
            return constructor.newInstance(parameterValues);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null argument yields a null entry, since its class cannot be known.
     */
    public static Class<?>[] paramTypes(Object[] args) {
        Class<?>[] paramTypes = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            paramTypes[i] = args[i] == null ? null : args[i].getClass();
        }
        return paramTypes;
    }
}

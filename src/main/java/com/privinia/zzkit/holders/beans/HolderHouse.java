/*
 * Lazily builds the shared registry that maps cell_type numbers to bean classes, by loading a
 * registrar class by name through reflection and letting it fill the map.
 */
package com.privinia.zzkit.holders.beans;

import android.util.SparseArray;

import holder.action.AtlasRegistrar;

import java.lang.reflect.Constructor;

public class HolderHouse {

    public static final SparseArray<Class<?>> classHashMap = new SparseArray<>();

    public static SparseArray<Class<?>> getMap() {
        // Loading is tried again on each call while the map is empty. After a failure, which is
        // only printed, or after a registrar that adds nothing, callers get an empty map and every
        // lookup returns null.
        if (classHashMap.size() == 0) {
            try {
                String className = "com.privinia.core.holderx.atlas.HolderBeanClassAtlasLoader$Impl";
                Class<?> aClass = Class.forName(className);
                Constructor<?> constructor = aClass.getConstructor(new Class[]{});
                Object instance = constructor.newInstance(new Object[]{});
                ((AtlasRegistrar) instance).loadInto(classHashMap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return classHashMap;
    }
}

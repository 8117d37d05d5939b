/*
 * Finds and caches, for each ActionBinding class, the public constructor of a companion class
 * named by adding "$ZDMActionBinding" to its name, taking the target as its only argument. bind()
 * creates that companion with the target. When a class has no companion, the search walks up
 * superclasses that are still ActionBinding types. If none is found, a RuntimeException is thrown,
 * which bind() prints and swallows.
 */
package holder.action;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActionBinder {

    /**
     * Keys are the classes asked for, so a subclass without its own companion maps straight to its
     * superclass's constructor.
     */
    public static final Map<Class<? extends ActionBinding>, Constructor<? extends ActionBinding>> constructorCache = new LinkedHashMap<>();
    public static boolean debug = false;

    public static Constructor<? extends ActionBinding> findConstructor(Class<? extends ActionBinding> cls) {
        Constructor<? extends ActionBinding> bindingCtor = constructorCache.get(cls);
        if (bindingCtor != null) {
            if (debug) {
                Log.d("ActionBinder", "HIT: Action binding cache.");
            }
            return bindingCtor;
        }

        String clsName = cls.getName();
        try {
            Class<?> bindingCls = cls.getClassLoader().loadClass(clsName + "$ZDMActionBinding");
            // A missing public constructor with exactly this parameter type throws
            // NoSuchMethodException. That falls to the generic catch and fails at once, without
            // trying the superclass.
            bindingCtor = (Constructor<? extends ActionBinding>) bindingCls.getConstructor(cls);
        } catch (ClassNotFoundException e) {
            // Not found.
            e.printStackTrace();
            Class<?> superCls = cls.getSuperclass();
            if (superCls != null && ActionBinding.class.isAssignableFrom(superCls)) {
                if (debug) {
                    Log.d("ActionBinder", "Not found. Trying superclass " + superCls.getName());
                }
                // Example: if Sub has no companion but Super does, Sub resolves to Super's
                // companion constructor. That constructor accepts a Sub instance, since it takes a
                // Super.
                bindingCtor = findConstructor((Class<? extends ActionBinding>) superCls);
            } else {
                throw new RuntimeException("Unable to find binding constructor for " + clsName, e);
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to find binding constructor for " + clsName, e);
        }

        // Results reached by recursion are cached under the requested class, so the next lookup
        // for it skips the walk.
        constructorCache.put(cls, bindingCtor);
        return bindingCtor;
    }

    public static void bind(ActionBinding target) {
        try {
            Constructor<? extends ActionBinding> ctor = findConstructor(target.getClass());
            // The companion's constructor is expected to do the wiring; the new instance is not
            // kept.
            ctor.newInstance(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

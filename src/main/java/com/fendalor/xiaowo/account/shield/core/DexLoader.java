/*
 * Copies a dex file out of an app-supplied stream into a class loader, then uses reflection to
 * initialise a helper class from it with the caller's app id and key. It also starts timed
 * requests whose results reach a listener. init runs loadDex and then initSdk, and initSdk runs
 * only if loadDex returns true. initSdk does not use the loader that loadDex creates. It reads the
 * static LoaderUtil.classLoader instead. All failures are printed or logged and never thrown to
 * the caller.
 */
package com.fendalor.xiaowo.account.shield.core;

import android.content.Context;

import com.fendalor.xiaowo.account.shield.ResultListener;
import com.fendalor.xiaowo.account.shield.util.Logger;
import com.fendalor.xiaowo.account.shield.util.LoaderUtil;
import com.fendalor.xiaowo.account.shield.util.Base64Util;

import dalvik.system.DexClassLoader;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class DexLoader {

    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built object.
     */
    public static volatile DexLoader instance;

    public static DexLoader getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (DexLoader.class) {
                if (instance == null) {
                    instance = new DexLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when a stream opened, its bytes were written as the dex file and a class
     * loader was created. Any exception prints its trace and gives false.
     */
    private boolean loadDex(Context context) {
        InputStream is = null;
        try {
            is = LoaderUtil.openPrimaryStream(context);
            // The fallback stream is tried only when the primary one returns null.
            if (is == null) {
                is = LoaderUtil.openFallbackStream(context);
            }

            if (is == null) {
                return false;
            }

            LoaderUtil.writeDexFile(context, LoaderUtil.readBytes(is));
            DexClassLoader loader = LoaderUtil.createClassLoader(context, LoaderUtil.getDexPath(context));
            // cleanUp runs before the null check, so it runs whether or not the loader was
            // created.
            LoaderUtil.cleanUp(context);

            if (loader == null) {
                Logger.error("sdk load fail");
                return false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Initializes the helper class from the loaded dex via reflection
    private void initSdk(Context context, String appId, String key) {
        try {
            // The class name is Base64-decoded from a constant at run time.
            String className = new String(Base64Util.decode("Y29tLnVuaWNvbS54aWFvd28ubG9naW5jb3JlLlVuaUF1dGhIZWxwZXI="));
            Class clazz = LoaderUtil.classLoader.loadClass(className);

            // getInstance is called with the Class as receiver. For a static method the receiver
            // is ignored.
            Method getInstanceMethod = clazz.getMethod("getInstance");
            Object authHelper = getInstanceMethod.invoke(clazz);

            // The exact parameter types are needed. A mismatch throws NoSuchMethodException, which
            // is caught here and only printed.
            Method initMethod = clazz.getMethod("init", Context.class, String.class, String.class);
            initMethod.invoke(authHelper, context, appId, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLogEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static String getVersion() {
        return "4.5.0AJ002B1202";
    }

    public void init(Context context, String appId, String key) {
        try {
            if (loadDex(context)) {
                initSdk(context, appId, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new TimedRequest. The listener gets the JSON string built by
     * ResultReporter once, either on timeout or on response.
     */
    public void requestWithListener(Context context, int timeout, int operatorType, final ResultListener listener) {
        TimedRequest req = new TimedRequest();
        req.request(context, timeout, operatorType, new TimedRequest.Callback() {
            @Override
            public void onResult(String result) {
                listener.onResult(result);
            }
        });
    }
}

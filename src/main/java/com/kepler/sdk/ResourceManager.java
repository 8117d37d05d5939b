/*
 * Resolves Android resources by name and type through a lazily created singleton. It works from
 * the host Application or, when a plugin path is given, from a PluginContextWrapper around it.
 * init must run first, because it sets the application, context, Resources object and plugin flag
 * that the lookups read. getResourceId is the shared lookup behind getString, getText, getStyleId
 * and inflateLayout, and it caches ids only in plugin mode. inflateLayout logs any failure and
 * then ends the process through logException.
 */
package com.kepler.sdk;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import log.helper.StringBuilderHelper;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ResourceManager {
    private static final String TAG = "TESResource";
    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile ResourceManager instance;
    public Application application;
    public ContextWrapper context;
    /**
     * 是否使用插件
     */
    public boolean pluginEnabled;
    /**
     * 缓存，用于减少 getIdentifier 耗时
     */
    public Map<String, Integer> resourceCache = new HashMap();
    public Resources resources;

    public ResourceManager() {
        new LongSparseArray();
    }

    public static ResourceManager getInstance() {
        // The second null check inside the lock stops two racing threads from each creating an
        // instance.
        if (instance == null) {
            synchronized (ResourceManager.class) {
                if (instance == null) {
                    instance = new ResourceManager();
                }
            }
        }
        return instance;
    }

    public final float getScreenDensity() {
        Object systemService = this.application.getSystemService(Context.WINDOW_SERVICE);
        if (systemService instanceof WindowManager) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.density;
        }
        // Returns 0 when the service is not a WindowManager; application must already be set, or
        // this line throws.
        return 0.0f;
    }

    public int getResourceId(String name, String type) {
        String join = StringBuilderHelper.concat(type, "/", name);
        if (pluginEnabled && this.resourceCache.containsKey(join)) {
            return this.resourceCache.get(join);
        }
        // Falls back to the application when no context was set. Without either one, no lookup is
        // possible.
        if (this.context == null) {
            if (this.application != null) {
                this.context = this.application;
            } else {
                throw new NullPointerException("mHostContext is null");
            }
        }
        if (this.resources == null) {
            this.resources = this.context.getResources();
        }
        int identifier = this.resources.getIdentifier(name, type, this.context.getPackageName());
        // getIdentifier returns 0 for an unknown resource. Only nonzero ids are cached, so misses
        // are looked up again on each call.
        if (identifier != 0) {
            if (pluginEnabled) {
                this.resourceCache.put(join, identifier);
            }
            return identifier;
        }
        // A missing resource surfaces as a NullPointerException whose message is the name, not as
        // Resources.NotFoundException.
        throw new NullPointerException(name);
    }

    public View findView(int id, View view) {
        return view.findViewById(id);
    }

    public View getLayoutView(String name) {
        return inflateLayout(name);
    }

    public View inflateLayout(String name) {
        try {
            int layoutId = getResourceId(name, "layout");
            // this.resources is non-null here, because getResourceId filled it before returning.
            XmlResourceParser layout = this.resources.getLayout(layoutId);
            return getLayoutInflater().inflate(layout, null, false);
        } catch (Exception e) {
            logException(e, true);
            return null;
        }
    }

    public void init(Application application, String pluginPath) {
        this.application = application;
        // A null, empty or blank path leaves plugin mode off and uses the application directly.
        if (UrlUtils.isBlank(pluginPath)) {
            this.context = application;
            this.pluginEnabled = false;
        } else {
            this.context = new PluginContextWrapper(application, pluginPath);
            this.pluginEnabled = true;
        }
        this.resources = this.context.getResources();
        getScreenDensity();
    }

    public final void logException(Throwable throwable, boolean exit) {
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        String tag = ResourceManager.TAG;
        StringBuilder sb = new StringBuilder();
        sb.append("exceptions(");
        sb.append(exit);
        sb.append("):");
        // The logged text looks like "exceptions(true):" followed by the full stack trace, under
        // tag TESResource.
        sb.append(stringWriter.toString());
        Log.e(tag, sb.toString());
        if (exit) {
            // With exit true the process ends here, so a caller's later "return null" runs only
            // when exit is false.
            System.exit(-1);
        }
    }

    @Deprecated
    public LayoutInflater getLayoutInflater() {
        if (this.pluginEnabled && (this.context instanceof PluginContextWrapper)) {
            return ((PluginContextWrapper) this.context).getLayoutInflater();
        }
        Object systemService = this.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (systemService instanceof LayoutInflater) {
            return (LayoutInflater) systemService;
        }
        // A null result makes inflateLayout's inflate call throw, and that failure is then logged
        // and exits the process.
        return null;
    }

    public String getString(String name) {
        try {
            return this.resources.getString(getResourceId(name, "string"));
        } catch (android.content.res.Resources.NotFoundException e) {
            logException(e, true);
            return null;
        }
    }

    public int getStyleId(String name) {
        return getResourceId(name, "style");
    }

    public CharSequence getText(String name) {
        try {
            return this.resources.getText(getResourceId(name, "string"));
        } catch (android.content.res.Resources.NotFoundException e) {
            logException(e, true);
            return null;
        }
    }
}

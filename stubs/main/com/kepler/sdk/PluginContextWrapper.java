// Stand-in for the Kepler (JD) SDK's plugin context (the SDK is not served): the host context
// with the resources of the plugin package at pluginPath (the host's own when they can't be
// loaded) and an inflater that inflates against them.
package com.kepler.sdk;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;

public class PluginContextWrapper extends ContextWrapper {
    public final Resources resources;

    public PluginContextWrapper(Context base, String pluginPath) {
        super(base);
        Resources host = base.getResources();
        Resources plugin = host;
        try {
            AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, pluginPath);
            plugin = new Resources(assets, host.getDisplayMetrics(), host.getConfiguration());
        } catch (ReflectiveOperationException e) {
            Logger.logException(e);
        }
        resources = plugin;
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getBaseContext()).cloneInContext(this);
    }
}

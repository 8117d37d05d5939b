/*
 * Background thread that prepares an ActiveReporter's storage, registers its listener and fetches
 * server config. If the first fetch returns null, it retries once after two seconds. The map goes
 * to ConfigValidator, and only when it validates and has a non-empty "fnc" entry does the thread
 * go on to fetchActiveConfig. Every Throwable is swallowed, and ConfigValidator.finish runs in the
 * finally block on every path, including the early returns.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.text.TextUtils;

import java.util.HashMap;

public final class ConfigFetchThread extends Thread {

    public final ActiveReporter owner;

    public ConfigFetchThread(ActiveReporter context) {
        this.owner = context;
    }

    @Override
    public final void run() {
        try {
            // Storage is created and opened only the first time for a given owner; later runs
            // reuse it.
            if (null == ActiveReporter.getStorage(owner)) {
                ActiveReporter.setStorage(owner, new SerializedStore(AppContext.getContext()));
                ActiveReporter.getStorage(owner).open("top_time", 0);
            }
            owner.registerListener();

            HashMap<String, Object> map = ActiveReporter.fetchServerConfig();
            if (null == map) {
                // A single retry after 2000 ms; a second null result ends the run without applying
                // anything.
                Thread.sleep(2000L);
                map = ActiveReporter.fetchServerConfig();
            }

            if (null == map)
                return;

            ConfigValidator.apply(map);
            if (!ConfigValidator.isValid())
                return;

            String classNode = (String) map.get("fnc");
            if (!TextUtils.isEmpty(classNode))
                ActiveReporter.fetchActiveConfig(classNode);

        } catch (Throwable ignored) {
        } finally {
            // 无论结果如何都要收尾一次
            try {
                ConfigValidator.finish();
            } catch (Throwable ignored) {
            }
        }
    }


}

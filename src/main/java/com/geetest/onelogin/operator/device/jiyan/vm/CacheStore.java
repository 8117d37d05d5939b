package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

/**
 * Keeps the OAID once found, so later runs need not read the device's id file again.
 */
public final class CacheStore {
    private static final KeyValueStore store = new KeyValueStore(AppContext.getContext());

    public static String getOaid() {
        return store.getString("oaid", null);
    }

    public static void saveOaid(String oaid) {
        store.putString("oaid", oaid);
    }
}

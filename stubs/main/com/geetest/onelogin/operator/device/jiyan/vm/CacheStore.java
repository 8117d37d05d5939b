// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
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

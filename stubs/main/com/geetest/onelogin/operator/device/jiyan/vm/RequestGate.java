// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

/**
 * A request to the SDK's services needs the app's key, which SdkConfig.init sets.
 */
public final class RequestGate {
    public static void check() {
        if (AppContext.appKey == null) {
            throw new IllegalStateException("SdkConfig.init was not called");
        }
    }
}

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

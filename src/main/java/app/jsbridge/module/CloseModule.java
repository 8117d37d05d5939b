/*
 * Bridge handler that finishes the hosting activity when the device_back module asks for
 * close_page.
 */
package app.jsbridge.module;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import web.bridge.JsBridge;
import web.bridge.handler.JsBridgeHandler;

public class CloseModule implements JsBridgeHandler {
    public Context context;

    public CloseModule(Context context, JsBridge jsBridge) {
        this.context = context;
    }

    @Override
    public int handle(String module, String action, Map<String, Object> paramMap, String callback) {
        // Any module other than device_back returns 4 at once, before the action is read.
        switch (module) {
            case "device_back":
                break;
            default:
                return 4;
        }
        if ("close_page".equals(action)) {
            // A missing context or parameter map returns 1. With both present, the result is 4
            // whether or not the context is an Activity.
            if (context == null || paramMap == null) {
                return 1;
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
        return 4;
    }
}

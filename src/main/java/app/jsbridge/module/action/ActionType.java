/*
 * Declares no constants, so no value exists to call execute on; its body returns 4 whatever the
 * arguments.
 */
package app.jsbridge.module.action;

import android.content.Context;

import java.util.Map;

import web.bridge.JsBridge;

/**
 * The actions DispatchModule runs by name; the app names none, so every action falls through
 * (DispatchModule answers 4).
 */
public enum ActionType {
    ;

    public int execute(Context context, JsBridge jsBridge, String module, String action, Map<String, Object> paramMap, String callback) {
        return 4;
    }
}

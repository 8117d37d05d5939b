/*
 * Executes one module action with its parameters and callback name, returning a result code.
 */
package app.jsbridge.module;

import android.content.Context;

import java.util.Map;

import web.bridge.JsBridge;

public interface ActionDispatcher {

    int execute(Context context, JsBridge jsBridge, String module, String action, Map<String, Object> paramMap, String callback);
}

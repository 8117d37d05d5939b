/*
 * Bridge handler that turns the action string into an ActionType constant and has that constant
 * run with the stored context and listener.
 */
package app.jsbridge.module;

import android.content.Context;

import java.util.Map;

import app.jsbridge.module.action.ActionType;
import web.bridge.JsBridge;
import web.bridge.handler.JsBridgeHandler;

public class DispatchModule implements JsBridgeHandler {
    public JsBridge listener;
    public Context context;

    public DispatchModule(Context context, JsBridge listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int handle(String module, String action, Map<String, Object> paramMap, String callback) {
        try {
            // valueOf throws for an action name with no matching constant or for a null name.
            // That, or any exception from execute, is printed and answered with 4.
            return ActionType.valueOf(action).execute(context, listener, module, action, paramMap, callback);
        } catch (Exception e) {
            e.printStackTrace();
            return 4;
        }
    }

}

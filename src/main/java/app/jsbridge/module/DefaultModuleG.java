/*
 * Returns result code 4 for any module and action. The handler keeps neither the context nor the
 * bridge passed to its constructor.
 */
package app.jsbridge.module;

import android.content.Context;

import java.util.Map;

import web.bridge.JsBridge;
import web.bridge.handler.JsBridgeHandler;

public class DefaultModuleG implements JsBridgeHandler {

    public DefaultModuleG(Context context, JsBridge jsBridge) {
    }

    @Override
    public int handle(String module, String action, Map<String, Object> paramMap, String callback) {


        return 4;
    }
}

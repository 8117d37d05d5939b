/*
 * Handler that accepts every call, does nothing and returns 0; it ignores the activity it is
 * given.
 */
package detail.js.bridge;

import android.app.Activity;

import web.bridge.handler.JsBridgeHandler;

import java.util.Map;

public class EmptyAppBridge implements JsBridgeHandler {
    public EmptyAppBridge(Activity activity) {
    }

    @Override
    public int handle(String module, String name, Map<String, Object> value, String sessionTag) {
        return 0;
    }
}

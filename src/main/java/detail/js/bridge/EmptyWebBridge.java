/*
 * Handler that does nothing for any call and returns 0; its constructor ignores both the activity
 * and the listener.
 */
package detail.js.bridge;

import android.app.Activity;

import web.bridge.handler.JsBridgeHandler;
import app.jsbridge.callback.NativeEventListener;

import java.util.Map;

public class EmptyWebBridge implements JsBridgeHandler {
    public EmptyWebBridge(Activity activity, NativeEventListener contentListener) {
    }

    @Override
    public int handle(String module, String name, Map<String, Object> value, String sessionTag) {
        return 0;
    }
}

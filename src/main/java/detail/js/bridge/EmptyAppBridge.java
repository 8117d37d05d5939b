package detail.js.bridge;

import android.app.Activity;

import app.client.base.web.bridge.handler.JsHandler;

import java.util.Map;

public class EmptyAppBridge implements JsHandler {
    public EmptyAppBridge(Activity activity) {
    }

    @Override
    public int handleJsCall(String module, String name, Map<String, Object> value, String sessionTag) {
        return 0;
    }
}

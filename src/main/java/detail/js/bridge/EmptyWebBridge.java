package detail.js.bridge;

import android.app.Activity;

import app.client.base.web.bridge.handler.JsHandler;
import app.client.module.page.event.PageEventListener;

import java.util.Map;

public class EmptyWebBridge implements JsHandler {
    public EmptyWebBridge(Activity activity, PageEventListener contentListener) {
    }

    @Override
    public int handleJsCall(String module, String name, Map<String, Object> value, String sessionTag) {
        return 0;
    }
}

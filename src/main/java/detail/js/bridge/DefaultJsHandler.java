/*
 * Bridge handler that ignores its activity and every call and answers 0, so the dispatcher in
 * JsBridge skips redirect routing.
 */
package detail.js.bridge;

import android.app.Activity;

import web.bridge.handler.JsBridgeHandler;

import java.util.Map;

public class DefaultJsHandler implements JsBridgeHandler {

    public DefaultJsHandler(Activity activity) {
    }

    @Override
    public int handle(String module, String action, Map<String, Object> map, String callback) {
        return 0;
    }

}

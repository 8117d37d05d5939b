/*
 * Bridge handler that acts only on the action "logout", by running FinishActivityTask on the UI
 * thread; module, params and callback are not read.
 */
package detail.js.bridge;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import web.bridge.JsBridge;
import web.bridge.handler.JsBridgeHandler;

/**
 * The page's module_user messages: "logout" logs the user out and closes the page
 * (FinishActivityTask).
 */
public class UserHandler implements JsBridgeHandler {
    public final FragmentActivity activity;
    public final JsBridge bridge;

    public UserHandler(FragmentActivity activity, JsBridge bridge) {
        this.activity = activity;
        this.bridge = bridge;
    }

    @Override
    public int handle(String module, String action, Map<String, Object> paramMap, String callback) {
        if ("logout".equals(action)) {
            // runOnUiThread runs the task right away on the UI thread, or posts it there from
            // another thread.
            activity.runOnUiThread(new FinishActivityTask(this));
        }
        // Every action returns 1, not 4, so no message handed here is passed on to the next
        // handler.
        return 1;
    }
}

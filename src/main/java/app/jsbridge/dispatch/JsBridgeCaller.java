/*
 * Turns a message string from page script into a JsBridgeMessage and routes it by module. The
 * constructor builds the handler from a factory service in ServiceRegistry, if one is registered.
 * handleMessage asks the module's registered handler for a result code and uses that code to
 * choose what, if anything, reaches the handler.
 */
package app.jsbridge.dispatch;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privinia.client.webcore.jsbridge.JsBridgeMessage;

import java.net.URLDecoder;
import java.util.Map;

import app.jsbridge.handler.BridgeMarker;
import app.jsbridge.handler.JsBridgeHandler;
import app.jsbridge.handler.ModuleRegistry;
import app.jsbridge.registry.BridgeService;
import app.jsbridge.registry.ServiceRegistry;
import detail.jsbridge.JsBridgeFactory;
import web.bridge.JsBridge;

public class JsBridgeCaller<T> implements BridgeMarker {
    public final BridgeHost host;
    public final Gson gson;
    public BridgeService.TypedService provider;
    public JsBridgeHandler handler;

    public JsBridgeCaller(BridgeHost host, T listener, JsonObject options) {
        this.gson = new Gson();
        this.host = host;
        // With no registered service, provider and handler stay null. handleMessage still runs the
        // module lookup but then forwards nothing.
        this.provider = ServiceRegistry.get(BridgeService.TypedService.class);
        if (this.provider != null) {
            this.handler = ((JsBridgeFactory) this.provider).createHandler(host.getContext(), host.getListener(), host::dispatchEvent, listener, options);
        }
    }

    public void handleMessage(String message) {
        JsBridgeMessage jsBridgeMessage = null;
        JsBridgeMessage jsBridge;
        // The message is parsed as raw JSON first. If that throws, it is URL-decoded as UTF-8 and
        // parsed again, and a second failure is logged and leaves jsBridge null.
        try {
            jsBridge = gson.fromJson(message, JsBridgeMessage.class);
        } catch (Exception e) {
            try {
                String decoded = URLDecoder.decode(message, "utf-8");
                jsBridge = gson.fromJson(decoded, JsBridgeMessage.class);
            } catch (Exception e2) {
                Log.e("callNative-->", e2.getMessage());
                jsBridge = null;
            }
        }
        // A message with an empty or missing module name is dropped, since the module selects the
        // handler.
        if (jsBridge != null && !TextUtils.isEmpty(jsBridge.getModule())) {
            jsBridgeMessage = jsBridge;
        }
        if (jsBridgeMessage != null) {
            int handleModule = ModuleRegistry.getHandler(jsBridgeMessage.getModule()).handle(host.getContext(), jsBridgeMessage, host.getListener());
            JsBridgeHandler jsBridgeHandler = handler;
            if (jsBridgeHandler != null) {
                // Result 4 passes the unparsed message string to callNative, and result 3 sends
                // the parsed action and map to dispatchEvent. Any other code forwards nothing.
                if (handleModule == 4) {
                    jsBridgeHandler.callNative(message);
                } else if (handleModule == 3) {
                    handler.dispatchEvent(jsBridgeMessage.getAction(), jsBridgeMessage.getMap());
                }
            }
        }
    }

    public interface BridgeHost {
        void dispatchEvent(String type, Map<String, Object> eventData, String id);

        JsBridge getListener();

        FragmentActivity getContext();
    }
}

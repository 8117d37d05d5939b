/*
 * Object exposed to page script. Its callNative method hands each message to a JsBridgeCaller that
 * it creates. It acts as that caller's BridgeHost and passes event dispatch, the bridge listener
 * and the activity straight through to the wrapped JsBridgeHost.
 */
package app.jsbridge.webview;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import java.util.Map;

import app.jsbridge.dispatch.JsBridgeCaller;
import app.jsbridge.handler.BridgeMarker;
import app.jsbridge.handler.HostMarker;
import app.jsbridge.handler.JsBridgeHost;
import web.bridge.JsBridge;

public class JsBridgeWebInterface<T> implements HostMarker, JsBridgeCaller.BridgeHost {
    public final BridgeMarker bridge;
    public final JsBridgeHost host;

    public JsBridgeWebInterface(JsBridgeHost host, T object, JsonObject jsonObject) {
        this.host = host;
        // host is set first because the JsBridgeCaller constructor may call getContext and
        // getListener, and both read it.
        bridge = new JsBridgeCaller<>(this, object, jsonObject);
    }

    @Override
    public void dispatchEvent(String scene, Map<String, Object> resp, String callback) {
        host.dispatch(scene, resp, callback);
    }

    /**
     * This annotation lets page script call the method. Calls arrive on a WebView background
     * thread, not the main thread.
     */
    @JavascriptInterface
    public void callNative(String json) {
        ((JsBridgeCaller) this.bridge).handleMessage(json);
    }

    @Override
    public JsBridge getListener() {
        return host.getListener();
    }

    @Override
    public FragmentActivity getContext() {
        return host.getContext();
    }
}

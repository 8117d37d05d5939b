/*
 * Service factory that builds a detail-page JsBridge for an activity. It wraps the generic
 * listener's dispatch as the NativeEventListener.
 */
package detail.jsbridge;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.privinia.core.detail_js.DetailWebViewClientBean;

import app.jsbridge.handler.JsBridgeHandler;
import app.jsbridge.handler.EventListener;
import app.jsbridge.registry.BridgeService;
import web.bridge.JsBridge;
import app.common.util.GsonUtils;

public class JsBridgeFactory implements BridgeService.TypedService {
    public JsBridgeHandler createHandler(FragmentActivity activity, JsBridge bridgeApi, EventListener listener, Object lifecycle, JsonObject data) {
        detail.jsbridge.JsBridge jsBridge = new detail.jsbridge.JsBridge(activity, bridgeApi, listener::dispatch);
        // The JSON payload is converted to DetailWebViewClientBean and set before the bridge is
        // returned, so it is in place before any web message arrives.
        jsBridge.setDetailData(GsonUtils.fromJsonObject(data, DetailWebViewClientBean.class));
        return jsBridge;
    }
}

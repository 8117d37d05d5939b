/*
 * Event listener that also supplies the bridge listener and the hosting activity.
 */
package app.jsbridge.handler;

import androidx.fragment.app.FragmentActivity;

import web.bridge.JsBridge;

public interface JsBridgeHost extends EventListener {
    JsBridge getListener();

    FragmentActivity getContext();
}

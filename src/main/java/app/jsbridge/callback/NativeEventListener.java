/*
 * Receives an event type, its data map and a callback name.
 */
package app.jsbridge.callback;

import java.util.Map;

public interface NativeEventListener {
    void onEvent(String eventType, Map<String, Object> data, String callbackName);
}

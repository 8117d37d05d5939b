/*
 * Receives a named event with its data map and an id.
 */
package app.jsbridge.handler;

import java.util.Map;

public interface EventListener {
    void dispatch(String eventName, Map<String, Object> eventData, String id);
}

/*
 * Empty marker type under which JsBridgeWebInterface stores its caller.
 */
package app.jsbridge.handler;

public interface BridgeMarker {
}

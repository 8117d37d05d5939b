/*
 * Empty marker interface with no methods, implemented by JsBridgeWebInterface.
 */
package app.jsbridge.handler;

public interface HostMarker {
}

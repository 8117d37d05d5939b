/*
 * Upload bridge subclass whose event-dispatch and native-call hooks do nothing unless overridden.
 */
package app.jsbridge.handler;

import web.bridge.JsUploadBridge;

import java.util.Map;

public class JsBridgeHandler extends JsUploadBridge {

    public void dispatchEvent(String type, Map<String,Object> data){}

    public void callNative(String json){}

}

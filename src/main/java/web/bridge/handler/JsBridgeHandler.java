/*
 * One-method contract: handle gets the module, action, params and the page's callback name and
 * returns a status code.
 */
package web.bridge.handler;

import java.util.Map;

/**
 * One module's share of a page's callNative messages. The result 4 means the message is not
 * this module's: it goes on to the next handler.
 */
public interface JsBridgeHandler {
    int handle(String module, String action, Map<String, Object> paramMap, String callback);
}

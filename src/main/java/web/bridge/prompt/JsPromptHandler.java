/*
 * Recognizes prompt messages by their ZDMWeb: prefix and holds a map of values; a null message
 * throws NullPointerException in the prefix check.
 */
package web.bridge.prompt;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import java.util.Map;

public class JsPromptHandler {

    public Map<String, Object> values;

    public static boolean isZdmWebMessage(String msg) {

        return msg.startsWith("ZDMWeb:");
    }

    public void bindWebView(WebView webView) {
        throw null;
    }

    public void handlePrompt(WebView wv, String msg, JsPromptResult res) {
        throw null;
    }


}

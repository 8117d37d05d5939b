/*
 * Exposes upload calls to page JavaScript and forwards each requested file type as a JsCallNative
 * event; the no-argument call asks for any type.
 */
package web.bridge;

import android.webkit.JavascriptInterface;

import e.j.i.device.DensityUtils;

public class JsUploadBridge {
	 public static final String CALL_NATIVE = "callNative";

	    @JavascriptInterface
	    public void uploadFile() {
	        uploadFile("*/*");

	    }

	    @JavascriptInterface
	    public void uploadFile(String type) {
	        DensityUtils.send("JsCallNative", type);

	    }

}

/*
 * Fetches a JSON config with an HTTP GET and passes the response body to the callback as a
 * one-element String array. On failure it only logs the code and message, so the callback is never
 * called.
 */
package com.kepler.sdk;

import com.kepler.jd.Listener.FaceCommonCallBack;

public class HtmlConfigFetcher {
    public HtmlConfigFetcher() {
    }

    public void fetchHtmlConfig(final FaceCommonCallBack<String> callback) {
        HttpRequest request = new HttpRequest("https://config.example/sdk/updlist.json", null, "get");
        (new HttpTask(request, "static_html_config", 7, new LoadCallback() {
            public void onSuccess(HttpResponse response) {
                callback.callBack(new String[]{response.getBody()});
            }

            public void onFailure(int code, String message) {
                Logger.log("kepler", "get html failed" + code + ":" + message);
            }
        })).execute();
    }
}

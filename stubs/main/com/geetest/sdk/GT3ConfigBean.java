// Stand-in for the Geetest GT3 captcha SDK (com.geetest.sdk, not served): the captcha's settings
// and the challenge (api1 JSON) the app fetched from its server.
package com.geetest.sdk;

import org.json.JSONObject;

public class GT3ConfigBean {
    public int pattern;
    public boolean canceledOnTouchOutside;
    public String lang;
    public int timeout;
    public int webviewTimeout;
    public GT3Listener listener;
    public JSONObject api1Json;

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setWebviewTimeout(int webviewTimeout) {
        this.webviewTimeout = webviewTimeout;
    }

    public void setListener(GT3Listener listener) {
        this.listener = listener;
    }

    public void setApi1Json(JSONObject api1Json) {
        this.api1Json = api1Json;
    }
}

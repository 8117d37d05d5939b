// Stand-in for the Geetest OneLogin SDK (com.geetest.onelogin, not served; the carriers'
// one-click sign-in, not rebuilt): the listener of a token request.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject jsonObject);

    public void onPrivacyClick(String name, String url) {
    }
}

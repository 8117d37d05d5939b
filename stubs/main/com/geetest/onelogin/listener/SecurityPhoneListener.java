// Stand-in for the Geetest OneLogin SDK (com.geetest.onelogin, not served): the listener of the
// masked SIM number request.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class SecurityPhoneListener {
    public void onSuccess(String securityPhone) {
    }

    public abstract void onSuccess(String securityPhone, String token);

    public abstract void onFailed(JSONObject jsonObject);
}

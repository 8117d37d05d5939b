// Stand-in for com.geetest.onelogin.util.j of the Geetest OneLogin SDK (not served; the SDK ships
// obfuscated): its debug log call.
package com.geetest.onelogin.util;

import android.util.Log;

public class j {
    public static void d(String message) {
        Log.d("OneLogin", message);
    }
}

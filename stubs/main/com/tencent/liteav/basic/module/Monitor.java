// Stand-in for com.tencent.liteav.basic.module.Monitor of the Tencent LiteAV SDK (not served): the
// online log, which here goes to the Android log.
package com.tencent.liteav.basic.module;

import android.util.Log;

public class Monitor {
    public static void nativeOnlineLog(int level, String message, String extra, int option) {
        Log.i("Monitor", message + (extra == null || extra.isEmpty() ? "" : " " + extra));
    }
}

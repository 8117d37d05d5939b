// Stand-in for com.tencent.liteav.basic.log.TXCLog of the Tencent LiteAV SDK (not served): writes
// the player's log lines to the Android log. LiteAV levels 0-4 (verbose..error) are Android
// priorities 2-6.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void log(int level, String tag, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ERROR, level + Log.VERBOSE)), tag, message);
    }
}

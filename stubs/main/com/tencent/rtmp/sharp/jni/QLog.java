// Stand-in for com.tencent.rtmp.sharp.jni.QLog of the Tencent LiteAV SDK (not served): whether
// colour-level (verbose) logging is on, which follows the Android log's level for its tag.
package com.tencent.rtmp.sharp.jni;

import android.util.Log;

public class QLog {
    public static boolean isColorLevel() {
        return Log.isLoggable("QLog", Log.DEBUG);
    }
}

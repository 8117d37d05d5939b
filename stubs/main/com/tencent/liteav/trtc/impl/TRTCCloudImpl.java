// Stand-in for com.tencent.liteav.trtc.impl.TRTCCloudImpl of the Tencent LiteAV SDK (not served):
// only its API log, which here goes to the Android log.
package com.tencent.liteav.trtc.impl;

import android.util.Log;

public class TRTCCloudImpl {
    public void apiLog(String message) {
        Log.i("TRTCCloudImpl", message);
    }
}

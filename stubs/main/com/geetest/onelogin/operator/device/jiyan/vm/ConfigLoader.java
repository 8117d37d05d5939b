// Stand-in for the OneLogin SDK's link to its vendor's back end (configuration, access-code cache
// and flow reports; the hosts are set at run time and none is in the tree, the service is not
// reachable). Plain: the configuration and the cache are not to be had, and the reports are kept
// in the log only.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.util.Log;

import java.util.HashMap;

public class ConfigLoader {
    public void fetchConfig(ResponseCallback<HashMap> callback) {
        callback.onFailure(new SdkError(ErrorCode.C_RESPONSE_DATA_ABNORMAL, new OperatorException("config service unreachable")));
    }

    public void fetchCache(String token, ResponseCallback<CacheResponse> callback) {
        callback.onFailure(new SdkError(6119145, "No cache"));
    }

    public void upload(LoginRecord record) {
        Log.i("OneLogin", record.getType() + " " + record.getMethod() + " " + record.getResCode() + " " + record.getResDesc());
    }

    /** Cached logs stay cached: nothing takes them here. */
    public boolean uploadLogs(String logs) {
        return false;
    }
}

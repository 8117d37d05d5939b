/*
 * Process-wide singleton that fetches a map from a URL through ConfigDecoder and reports it
 * through a ResultCallback2. The fetch runs synchronously on the caller's thread. The result goes
 * to onSuccess only when its emptiness matches the expectation chosen by useRouter. Otherwise
 * onError gets a response-data-abnormal error.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.HashMap;

public final class ConfigRequester {

    public static ConfigRequester instance = new ConfigRequester();

    public ConfigDecoder client = new ConfigDecoder(1024,
            "KEY_PART_1_PLACEHOLDER",
            "KEY_PART_2_PLACEHOLDER");

    public static ConfigRequester getInstance() {
        return instance;
    }

    public final void request(HashMap<String, Object> params, String url, ResultCallback2<HashMap> callback) {
        // Plain requests always expect a non-empty response.
        requestChecked(params, url, false, callback);
    }

    public final void requestChecked(HashMap<String, Object> params, String url, boolean useRouter, ResultCallback2<HashMap> callback) {
        try {
            // The cast fails with ClassCastException if the fetch returns a non-map, which the
            // catch below reports as an error.
            HashMap serverRet = (HashMap) client.fetch(url, params, false);
            if (isServerRespOk(useRouter, serverRet)) {
                callback.onSuccess(serverRet);
            } else {
                callback.onError(new SdkError(ErrorCode.C_RESPONSE_DATA_ABNORMAL));
            }
        } catch (Throwable e) {
            callback.onError(new SdkError(ErrorCode.C_RESPONSE_DATA_ABNORMAL, e));
        }
    }

    // useRouter 为 true 时期望空响应，否则期望非空响应
    private boolean isServerRespOk(boolean useRouter, HashMap serverRet) {
        if (useRouter) {
            return serverRet == null || serverRet.isEmpty();
        } else {
            return serverRet != null && !serverRet.isEmpty();
        }
    }
}

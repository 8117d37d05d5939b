/*
 * Turns one request outcome into a JSON string and delivers it to a callback at most once. The
 * string has resultCode, resultMsg, resultData and operatorType fixed to "CU". Errors also carry a
 * traceId.
 */
package com.fendalor.xiaowo.account.shield.core;

import android.text.TextUtils;

import org.json.JSONObject;

public class ResultReporter {

    /**
     * Cleared after the first delivery, so any later report returns at once. This makes delivery
     * one-shot.
     */
    public TimedRequest.Callback callback = null;

    public ResultReporter(TimedRequest.Callback cb) {
        callback = cb;
    }

    public void reportError(int code, String msg) {
        // Sends an empty traceId.
        reportErrorWithTrace(code, msg, "");
    }

    public void reportErrorWithTrace(int code, String msg, String traceId) {
        try {
            if (callback == null) return;

            JSONObject result = new JSONObject();
            result.put("resultCode", code);
            result.put("resultMsg", msg);
            result.put("resultData", "");
            result.put("traceId", traceId);
            result.put("operatorType", "CU");
            callback.onResult(result.toString());
            // The callback is cleared only after onResult returns. If onResult throws, it is still
            // set.
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportSuccess(String msg, String dataStr) {
        try {
            if (callback == null) return;

            JSONObject result = new JSONObject();
            result.put("resultCode", 0);
            result.put("resultMsg", msg);
            // Empty data is sent as an empty string; otherwise it must parse as a JSON object, or
            // error 10002 is delivered instead.
            result.put("resultData", !TextUtils.isEmpty(dataStr) ? new JSONObject(dataStr) : "");
            result.put("operatorType", "CU");
            callback.onResult(result.toString());
            callback = null;
        } catch (Exception e) {
            e.printStackTrace();
            // An exception thrown by onResult also lands here. Because callback is still set, the
            // listener is called again with 10002.
            reportErrorWithTrace(10002, "异常" + e.getMessage(), dataStr);
        }
    }
}

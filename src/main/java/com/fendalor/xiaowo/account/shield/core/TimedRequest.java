/*
 * Runs one request against a deadline. request installs a ResultReporter, schedules a timeout task
 * on a one-thread scheduler, then sends the request through RequestDispatcher with a freshly
 * generated key as traceId. The timeout task and the response handler both lock this object and
 * act only if resultHolder is non-null. Each clears resultHolder when it finishes, so only the
 * first of them reports. On success the same key is passed to decrypt the response data.
 */
package com.fendalor.xiaowo.account.shield.core;

import android.content.Context;

import com.fendalor.xiaowo.account.shield.security.SecurityUtil;
import com.fendalor.xiaowo.account.shield.util.Logger;
import com.fendalor.xiaowo.account.shield.http.HttpCallback;
import com.fendalor.xiaowo.account.shield.http.RequestDispatcher;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TimedRequest {

    public interface Callback {
        void onResult(String result);
    }

    /**
     * Set in sendRequest before sending. Read back in the response handler as the argument to
     * decrypt.
     */
    public String traceId;
    /**
     * Non-null while a result is still owed. The timeout and response paths both test and clear it
     * under synchronized(this).
     */
    public ResultReporter resultHolder;
    public ScheduledExecutorService executor;

    public static ResultReporter getResultHolder(TimedRequest tr) { return tr.resultHolder; }
    public static ResultReporter setResultHolder(TimedRequest tr, ResultReporter holder) {
        tr.resultHolder = holder;
        return holder;
    }
    public static String getTraceId(TimedRequest tr) { return tr.traceId; }
    public static void cancelTimeout(TimedRequest tr) { tr.shutdownExecutor(); }

    /**
     * shutdownNow cancels the pending timeout task. Any exception is swallowed.
     */
    private void shutdownExecutor() {
        try {
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        } catch (Exception ignored) {}
    }

    public void request(Context context, int timeout, int operatorType, final Callback callback) {
        // Set before scheduling and sending, so both paths find it. The assignment is made outside
        // the lock.
        setResultHolder(this, new ResultReporter(callback));

        try {
            // Shuts down the executor from an earlier call on this object. Otherwise its pending
            // timeout could report against the new holder.
            shutdownExecutor();
            executor = Executors.newScheduledThreadPool(1);
            // The timeout is in milliseconds. For example, 5000 runs the task about 5 s after
            // scheduling, unless the executor is shut down first.
            executor.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (TimedRequest.this) {
                        ResultReporter holder = getResultHolder(TimedRequest.this);
                        if (holder != null) {
                            holder.reportError(10000, "请求超时");
                            setResultHolder(TimedRequest.this, null);
                            // Shuts down the executor this task runs on, which frees its thread.
                            cancelTimeout(TimedRequest.this);
                        }
                    }
                }
            }, timeout, TimeUnit.MILLISECONDS);

            sendRequest(context, operatorType);
        } catch (Exception e) {
            // Only logged. If sendRequest threw, the timeout task may still be pending, and the
            // caller then gets 10000.
            Logger.error(e.getMessage());
        }
    }

    private void sendRequest(Context context, int operatorType) {
        traceId = SecurityUtil.generateKey();
        RequestDispatcher.getInstance().request(context, operatorType, traceId, new HttpCallback() {
            @Override
            public void onResponse(int code, String response) {
                synchronized (TimedRequest.this) {
                    ResultReporter holder = getResultHolder(TimedRequest.this);
                    if (holder == null) {
                        return;
                    }

                    // Cancels the timeout before reporting. The holder stays set until the end of
                    // this block.
                    cancelTimeout(TimedRequest.this);
                    // Code 0 means the transport succeeded. The body is then JSON with code, msg
                    // and data fields.
                    if (code == 0) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int innerCode = obj.optInt("code");
                            String innerMsg = obj.optString("msg");
                            String encData = obj.optString("data");

                            // The data is decrypted with the traceId, URL-decoded as UTF-8, then
                            // parsed as a JSON object by reportSuccess.
                            if (innerCode == 0) {
                                String decrypted = SecurityUtil.decrypt(encData, getTraceId(TimedRequest.this));
                                decrypted = URLDecoder.decode(decrypted, "UTF-8");
                                holder.reportSuccess(innerMsg, decrypted);
                            } else {
                                // A non-zero inner code sends the undecrypted data string in the
                                // traceId field.
                                holder.reportErrorWithTrace(innerCode, innerMsg, encData);
                            }
                        } catch (Exception e) {
                            // Any JSON parse, decrypt or decode failure delivers 10002 and puts
                            // the raw response in traceId.
                            holder.reportErrorWithTrace(10002, "异常" + e.getMessage(), response);
                        }
                    } else {
                        holder.reportError(code, response);
                    }
                    setResultHolder(TimedRequest.this, null);
                }
            }
        });
    }
}

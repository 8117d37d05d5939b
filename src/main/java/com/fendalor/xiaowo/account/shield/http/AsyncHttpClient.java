/*
 * Runs HTTP requests off the caller's thread on a shared pool and passes each response string to a
 * callback. A request can be bound to a given Network.
 */
package com.fendalor.xiaowo.account.shield.http;

import android.net.Network;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncHttpClient {

    public interface Callback {
        void onResult(String result);
    }

    /**
     * Lazily created singleton, built with the same double-checked locking as DexLoader.
     */
    public static volatile AsyncHttpClient instance;
    public ExecutorService executor;

    public AsyncHttpClient() {
        // At most five requests run at once. Further submissions wait in the pool's queue.
        executor = Executors.newFixedThreadPool(5);
    }

    public static AsyncHttpClient getInstance() {
        if (instance == null) {
            synchronized (AsyncHttpClient.class) {
                if (instance == null) {
                    instance = new AsyncHttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * The callback runs on a pool thread. If execute or the callback throws, the trace is printed
     * and the callback gets nothing for that request.
     */
    public void fetchAsync(final String url, final HashMap<String, String> params, final Network network, final Callback callback) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each task builds its own HttpRequest.
                    String result = new HttpRequest().execute(url, params, network);
                    callback.onResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

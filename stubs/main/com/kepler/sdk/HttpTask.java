// Stand-in for the Kepler (JD) SDK's request task (the SDK is not served): sends the request on
// a thread of its own, tried up to retries times while the connection fails, and reports the
// answer (a 2xx status) or the failure on the main thread.
package com.kepler.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpTask {
    public final HttpRequest request;
    public final String tag;
    public final int retries;
    public final LoadCallback callback;

    public HttpTask(HttpRequest request, String tag, int retries, LoadCallback callback) {
        this.request = request;
        this.tag = tag;
        this.retries = retries;
        this.callback = callback;
    }

    public void execute() {
        request.setTag(tag);
        new Thread(this::run, "kepler-" + tag).start();
    }

    private void run() {
        Handler main = new Handler(Looper.getMainLooper());
        IOException failure = null;
        for (int attempt = 0; attempt < Math.max(1, retries); attempt++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setRequestMethod(request.getMethod().toUpperCase());
                if (request.getHeaders() != null) {
                    for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                if (request.getBody() != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(request.getBody());
                    }
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    main.post(() -> callback.onFailure(code, "HTTP " + code));
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, read);
                    }
                }
                HttpResponse response = new HttpResponse(new String(body.toByteArray(), StandardCharsets.UTF_8), connection.getHeaderFields(), code);
                main.post(() -> callback.onSuccess(response));
                return;
            } catch (IOException e) {
                failure = e;
            }
        }
        String message = String.valueOf(failure);
        main.post(() -> callback.onFailure(-1, message));
    }
}

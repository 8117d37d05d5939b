/*
 * A Runnable for a background thread: run does blocking network or file I/O, and every callback is
 * posted to the main looper so listeners may touch views.
 */
package app.common.kit.io;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

import app.jd.cart.FileUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads an image (a web address or a file path) into a bitmap off the main thread and hands it to
 * the callback on the main thread.
 */
public class BitmapLoadTask implements Runnable {
    /**
     * One static client shared by all tasks, so connections are pooled across loads.
     */
    public static OkHttpClient client = new OkHttpClient();
    public final FileUtils.BitmapSaveCallback callback;
    public final String url;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BitmapLoadTask(FileUtils.BitmapSaveCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        // Posted first on the same handler, so onScanStart reaches the main thread before the
        // later success or error.
        mainHandler.post(callback::onScanStart);
        try {
            Bitmap bitmap;
            if (url.startsWith("http")) {
                // The response and its stream close when decoding ends, even on failure; any body
                // is decoded whatever the status code, and a non-image gives null.
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                     InputStream in = response.body().byteStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(url.replaceFirst("^file://", ""));
            }
            if (bitmap == null) throw new IllegalStateException("not an image: " + url);
            mainHandler.post(() -> callback.onScanSuccess(bitmap));
        } catch (Exception e) {
            mainHandler.post(() -> callback.onScanError(e));
        }
    }
}

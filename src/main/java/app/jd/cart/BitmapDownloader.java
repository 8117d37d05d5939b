/*
 * Downloads and decodes one image each time it runs, signalling the callback's start hook first
 * and then success or error. With a null callback the download still happens but nothing is
 * reported.
 */
package app.jd.cart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a bitmap over HTTP and reports start, success or error to the callback.
 */
public final class BitmapDownloader implements Runnable {
    public final FileUtils.BitmapSaveCallback callback;
    public final String url;

    public BitmapDownloader(FileUtils.BitmapSaveCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        // Start is signalled before any network work, so the listener hears it even when the URL
        // is malformed.
        FileUtils.BitmapSaveCallback startCallback = this.callback;
        if (startCallback != null) {
            startCallback.onScanStart();
        }

        try {
            URL imageUrl = new URL(this.url);
            HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // BitmapFactory returns null for data it cannot decode, and that null is still handed
            // to onScanSuccess rather than treated as an error.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            if (this.callback == null) {
                return;
            }

            this.callback.onScanSuccess(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            if (this.callback != null) {
                this.callback.onScanError(e);
            }
        }

    }
}

/*
 * Lazily creates a single instance that holds a queue of DetailWebView objects handed over through
 * recycle.
 */
package detail.webbridge;

import android.annotation.SuppressLint;

import com.privinia.core.detail_js.DetailWebView;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class WebViewRecycler {

    @SuppressLint("StaticFieldLeak")
    public static WebViewRecycler instance;

    public final static String lock = "d";

    public final Queue<DetailWebView> pendingViews = new LinkedBlockingQueue<>();

    public static WebViewRecycler getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock, so two threads that both saw null create only one
                // instance.
                if (instance == null) {
                    instance = new WebViewRecycler();
                }
            }
        }
        return instance;
    }

    public void recycle(DetailWebView view) {
        try {
            // The queue is unbounded, so offer accepts any non-null view; a null view makes it
            // throw NullPointerException, which is caught and printed.
            pendingViews.offer(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

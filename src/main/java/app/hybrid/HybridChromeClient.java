/*
 * Forwards WebView page events to the hosting HybridActivity. Load progress drives the activity's
 * line progress bar, and each received page title is applied to the activity.
 */
package app.hybrid;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.privinia.core.zzhybrid.HybridActivity;

public class HybridChromeClient extends WebChromeClient {

    public final HybridActivity activity;

    public HybridChromeClient(HybridActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The bar is updated only when the feature config for the activity's current url has getTh
        // equal to 0.
        if (activity.getFeature(activity.url).getTh() == 0) {
            HybridActivity.getLineProgress(activity).setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        HybridActivity.applyTitle(activity, title);
    }
}

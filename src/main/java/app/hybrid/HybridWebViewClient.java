/*
 * Works only through HybridActivity's static accessors, sharing the activity's failed-URL set and
 * progress views; onReceivedError records a URL and the later onPageFinished for that URL acts on
 * it.
 */
package app.hybrid;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privinia.core.zzhybrid.HybridActivity;

/**
 * Drives the page's progress indicators and the load-failed view: a main-frame error marks the
 * URL as failed, and when that URL finishes the failure view is shown instead of the page; a URL
 * that finishes cleanly hides it again.
 */
public class HybridWebViewClient extends WebViewClient {
    public final HybridActivity activity;

    public HybridWebViewClient(HybridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The line indicator goes with the plain toolbar (getTh() 0), the circle with the
        // transparent one.
        if (activity.getFeature(activity.url).getTh() == 0) {
            HybridActivity.getLineProgress(activity).show();
        } else {
            HybridActivity.getCircleProgress(activity).show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Both indicators are hidden, so neither lingers whichever one onPageStarted showed.
        HybridActivity.getLineProgress(activity).hide();
        HybridActivity.getCircleProgress(activity).hide();
        // Membership in the failed set decides the branch; the set is filled only by
        // onReceivedError.
        if (HybridActivity.getFailedUrls(activity).contains(url)) {
            // ERROR_UNKNOWN and no description are passed because only the failing URL was kept,
            // not its error code or text.
            HybridActivity.showLoadFailed(activity, view, ERROR_UNKNOWN, null, url);
        } else if (HybridActivity.getLoadFailedView(activity) != null) {
            HybridActivity.getLoadFailedView(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The platform routes main-frame errors of the newer callback here too.
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Only the URL is recorded; the code and description go to the superclass and are not
        // kept.
        HybridActivity.getFailedUrls(activity).add(failingUrl);
    }
}

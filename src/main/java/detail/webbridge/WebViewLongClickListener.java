/*
 * Forwards long presses to DetailWebView.invokeLongPress and returns false, so the event is
 * reported as not consumed.
 */
package detail.webbridge;

import android.view.View;

import com.privinia.core.detail_js.DetailWebView;

public class WebViewLongClickListener implements View.OnLongClickListener {
    public final DetailWebView webView;

    public WebViewLongClickListener(DetailWebView viewHost) {
        webView = viewHost;
    }

    @Override
    public boolean onLongClick(View view) {
        DetailWebView.invokeLongPress(webView);
        return false;
    }
}

/*
 * Web view client for a long-article fragment. It supplies the scroll offset to restore, read from
 * the fragment's args under the key readPosition. All other constructor arguments go unchanged to
 * the superclass.
 */
package app.detail.longarticle;

import android.content.Context;

import com.privinia.core.detail_js.DetailWebView;

import e.j.i.device.DensityUtils;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import app.jsbridge.callback.NativeEventListener;
import app.qr.DetailQrWebViewClient;

public class ReadPositionProvider extends DetailQrWebViewClient {

    public final AbstractLongArticleFragment fragment;

    public ReadPositionProvider(AbstractLongArticleFragment lArticleFragment, Mapping lifecycleRegistry, FilterEvents scrollHost, Context context, Object payload, DetailWebView webView, Object webViewClientCompat, NativeEventListener jsBridge) {
        super(lifecycleRegistry, scrollHost, context, payload, webView, webViewClientCompat, jsBridge);
        this.fragment = lArticleFragment;
    }

    @Override
    public int getSavedScrollY() {
        // Reads the fragment's args on every call rather than caching the value.
        return DensityUtils.getInt(this.fragment.args, "readPosition");
    }
}

package app.base;

import android.webkit.WebChromeClient;

/**
 * The chrome client every hybrid page starts with: the platform's defaults, which the page's own
 * chrome client then replaces.
 */
public class HybridBase extends WebChromeClient {
}

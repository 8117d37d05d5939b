/*
 * Second script-result callback that accepts the fragment in its constructor and stores nothing.
 */
package app.detail.longarticle;

import android.webkit.ValueCallback;

public class ValueCallbackTwo implements ValueCallback<String> {

    public ValueCallbackTwo(AbstractLongArticleFragment abstractLongArticleFragment) {
    }

    // The script result is ignored.
    @Override
    public void onReceiveValue(String value) {
    }
}

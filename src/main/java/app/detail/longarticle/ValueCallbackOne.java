/*
 * Script-result callback whose constructor takes the fragment but keeps no reference to it.
 */
package app.detail.longarticle;

import android.webkit.ValueCallback;

public class ValueCallbackOne implements ValueCallback<String> {

    public ValueCallbackOne(AbstractLongArticleFragment abstractLongArticleFragment) {
    }

    // The script result is ignored.
    @Override
    public void onReceiveValue(String value) {
    }
}

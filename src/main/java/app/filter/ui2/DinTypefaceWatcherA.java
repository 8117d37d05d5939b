/*
 * Text watcher that draws the high-price input in the bundled D-DIN-Bold font while it holds text,
 * and in the default typeface once it is empty.
 */
package app.filter.ui2;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;

import app.jd.cart.SimpleTextWatcher;

public class DinTypefaceWatcherA extends SimpleTextWatcher {
    public final BrandFilterFragment inputView;

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s.toString())) {
            // The font is loaded from assets again on every non-empty change rather than kept.
            Typeface typeface = Typeface.createFromAsset(this.inputView.getContext().getAssets(), "D-DIN-Bold.ttf");
            BrandFilterFragment.getHighPriceInput(this.inputView).setTypeface(typeface);
        } else {
            BrandFilterFragment.getHighPriceInput(this.inputView).setTypeface(Typeface.DEFAULT);
        }

    }

    public DinTypefaceWatcherA(BrandFilterFragment inputView) {
        this.inputView = inputView;
    }
}

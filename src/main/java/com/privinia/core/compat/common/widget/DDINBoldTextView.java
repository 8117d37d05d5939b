/*
 * A TextView that loads D-DIN-Bold.ttf from the app assets and applies it. The two shorter
 * constructors chain into the three-argument one, so every construction path sets the font.
 */
package com.privinia.core.compat.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DDINBoldTextView extends AppCompatTextView {

    public DDINBoldTextView(Context context) {
        this(context, null);
    }

    public DDINBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DDINBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A new Typeface is created from the asset for each instance. If loading fails, the
        // exception is swallowed and the default typeface stays.
        try {
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "D-DIN-Bold.ttf");
            setTypeface(typeface);
        } catch (Exception ignored) {
        }
    }


}

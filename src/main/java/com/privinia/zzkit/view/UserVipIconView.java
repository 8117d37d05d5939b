/*
 * Styles itself as a small white bold label on an orange rounded pill; setVipLevel writes the
 * level behind an "LV" prefix.
 */
package com.privinia.zzkit.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The user's level badge beside the name on feed cards, e.g. "LV5".
 */
public class UserVipIconView extends AppCompatTextView {

    public UserVipIconView(Context context) {
        this(context, null);
    }

    public UserVipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(0xFFFFFFFF);
        // Side padding is 4 dp truncated to whole pixels, and the corner radius is 1.5 times it,
        // so 8 px padding at density 2 gives 12 px corners.
        int padH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(padH, 0, padH, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFF9A3C);
        background.setCornerRadius(padH * 1.5f);
        setBackground(background);
    }

    public void setVipLevel(String level) {
        // The level is appended as given, so "5" shows as "LV5" and a null level as "LVnull".
        setText("LV" + level);
    }
}

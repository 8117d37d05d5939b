/*
 * Draws a thin progress bar: a translucent white frame holding one white 3 dp child whose width is
 * set as a fraction of the frame's measured width.
 */
package com.privinia.zzkit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BaskTimeBar extends FrameLayout {

    public BaskTimeBar(Context context) {
        this(context, null);
    }

    public BaskTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaskTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundColor(Color.parseColor("#66FFFFFF"));

        View progressView = new View(context);
        progressView.setBackgroundColor(Color.WHITE);
        //3dp 高的进度条
        int height = (int) (context.getResources().getDisplayMetrics().density * 3f + 0.5f);
        LayoutParams layoutParams = new LayoutParams(0, height);
        progressView.setLayoutParams(layoutParams);

        addView(progressView);
    }

    /**
     * v is a fraction of the measured width: width 1000 and v 0.25 give 250. Before measurement
     * the width is 0, so the child gets 0; values above 1 are not clamped.
     */
    public void setProgress(double v) {
        int width = getMeasuredWidth();
        View child = getChildAt(0);

        LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        layoutParams.width = (int) (width * v);
        child.setLayoutParams(layoutParams);
    }
}

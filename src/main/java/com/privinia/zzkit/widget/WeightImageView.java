/*
 * Sizes an image view from a width-to-height ratio read from XML attributes or set later: when
 * both parts are non-negative, the height becomes the available width times
 * heightRatio/widthRatio.
 */
package com.privinia.zzkit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.privinia.client.runner.R;

public class WeightImageView extends AppCompatImageView {

    public int widthRatio;
    public int heightRatio;

    public WeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeightImageView);
        // The default of -1 leaves the ratio off, so measuring falls back to the normal behavior.
        widthRatio = a.getInt(R.styleable.WeightImageView_widthRatio, -1);
        heightRatio = a.getInt(R.styleable.WeightImageView_heightRatio, -1);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (widthRatio >= 0 && heightRatio >= 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, 16:9 at width 1080 gives 1080 × 0.5625 = 607.5, truncated to an exact
            // height of 607.
            float ratio = heightRatio * 1.0f / widthRatio;
            int height = (int) (width * ratio);

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(int widthRatio, int heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        // Requests a new measure so the changed ratio takes effect.
        requestLayout();
    }
}

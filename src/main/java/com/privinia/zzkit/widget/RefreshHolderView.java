package com.privinia.zzkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import e.j.i.device.DensityUtils;

public class RefreshHolderView extends RelativeLayout {
    public RefreshHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //测量高度减去 34 的偏移
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the mode and shrinks the given height by 34dp; a size below that goes negative.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - DensityUtils.dpToPx(getContext(), 34);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, heightMode));
    }
}

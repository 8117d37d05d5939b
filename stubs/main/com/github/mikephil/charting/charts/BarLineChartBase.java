/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting 3.x), which the registry does not
 * serve: only the members the app calls, drawing a line chart of its entries.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/**
 * A chart on x and y axes, with the touch settings the app switches.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    /**
     * Border, zoom, drag and scale switches are only stored; the stub never draws a border or
     * zooms, unlike the library.
     */
    protected boolean drawBorders;
    protected boolean doubleTapToZoom = true;
    protected boolean dragEnabled = true;
    protected boolean pinchZoom;
    protected boolean scaleEnabled = true;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }
}

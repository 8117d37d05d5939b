/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting 3.x), which the registry does not
 * serve: only the members the app calls, drawing a line chart of its entries.
 */
package com.github.mikephil.charting.components;

/** A horizontal line across the chart at one value, solid or dashed. */
public class LimitLine extends ComponentBase {
    public final float limit;
    public int lineColor = 0xFFED5B5B;
    public float[] dash;
    public float dashPhase;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[]{lineLength, spaceLength};
        dashPhase = phase;
    }
}

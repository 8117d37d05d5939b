/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting 3.x), which the registry does not
 * serve: only the members the app calls, drawing a line chart of its entries.
 */
package com.github.mikephil.charting.highlight;

/** The entry the user tapped, by its x value, and where it sits on screen. */
public class Highlight {
    public final float x;
    public final float y;
    public float drawX;
    public float drawY;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** The chart looks for the tapped entry in its first data set only. */
    public int getDataSetIndex() {
        // Fixed here; MPAndroidChart returns the index the highlight was made with.
        return 0;
    }
}

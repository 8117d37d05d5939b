/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting 3.x), which the registry does not
 * serve: only the members the app calls, drawing a line chart of its entries.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> values;
    public final String label;
    public int color = 0xFF8CEAFF;
    /**
     * Starts at 1, where MPAndroidChart's line data sets start at 2.5.
     */
    public float lineWidth = 1f;
    public boolean drawCircles = true;
    public boolean drawValues = true;
    public boolean drawVerticalHighlight = true;
    public boolean drawHorizontalHighlight = true;
    public Mode mode = Mode.LINEAR;

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    @Override
    public List<Entry> getValues() {
        return values;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float width) {
        // Kept as given, where MPAndroidChart clamps it to 0–10 and converts dp to pixels.
        lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}

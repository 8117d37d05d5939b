/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting 3.x), which the registry does not
 * serve: only the members the app calls, drawing a line chart of its entries.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range (set, or taken from the data), the number of labels and how they read, grid
 * lines and limit lines.
 */
public abstract class AxisBase extends ComponentBase {
    public IAxisValueFormatter formatter;
    public int labelCount = 6;
    public boolean forceLabels;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public int gridColor = 0xFFA0A0A0;
    public float gridLineWidth = 1f;
    public float granularity = 1f;
    public final List<LimitLine> limitLines = new ArrayList<>();
    public boolean customMinimum;
    public boolean customMaximum;
    public float axisMinimum;
    public float axisMaximum;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** The label text for a value: the formatter's, or the value itself. */
    public String format(float value) {
        if (formatter != null) {
            return formatter.getFormattedValue(value, this);
        }
        // Without a formatter the value prints as an integer or as Float text; the library's
        // default formatter rounds to a set number of decimals.
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    /** Takes the range from the data where none was set. */
    public void calculate(float dataMin, float dataMax) {
        // Without a set minimum or maximum the axis ends exactly at the data's extremes; the
        // library's YAxis adds space above and below, 10 percent by default.
        if (!customMinimum) {
            axisMinimum = dataMin;
        }
        if (!customMaximum) {
            axisMaximum = dataMax;
        }
        if (axisMaximum == axisMinimum) {
            axisMaximum += 1f;
            axisMinimum -= 1f;
        }
    }
}

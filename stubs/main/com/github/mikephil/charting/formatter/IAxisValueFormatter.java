/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting 3.x), which the registry does not
 * serve: only the members the app calls, drawing a line chart of its entries.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}

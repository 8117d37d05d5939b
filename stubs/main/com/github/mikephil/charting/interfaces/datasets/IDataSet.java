/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting 3.x), which the registry does not
 * serve: only the members the app calls, drawing a line chart of its entries.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet {
    List<Entry> getValues();

    void setDrawValues(boolean enabled);
}

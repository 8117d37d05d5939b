/*
 * Turns an x-axis value into a date label: the value is divided by the axis step, slot 0 stays
 * blank, slot k shows labels[k-1], and any slot past the list is blank.
 */
package app.pricehistory.view;

import java.util.List;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class DateAxisFormatter implements IAxisValueFormatter {
    public final List labels;

    @Override
    public String getFormattedValue(float v, AxisBase chartAxis) {
        // Slot index of the value on the axis; slot 0 carries no label
        int index = Math.round(v / (chartAxis.getAxisMaximum() / (chartAxis.getLabelCount() - 1)));
        // Example: axis maximum 180 with 7 labels gives a step of 30, so 90 rounds to slot 3 and
        // shows labels[2].
        if (index == 0) {
            return "";
        }
        int index2 = index - 1;
        return (index2 < 0 || index2 >= labels.size()) ? "" : (String) labels.get(index2);
    }

    public DateAxisFormatter(PriceHistoryDialog dialog, List list) {
        this.labels = list;
    }
}

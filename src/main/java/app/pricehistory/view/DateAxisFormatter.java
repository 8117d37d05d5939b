package app.pricehistory.view;

import java.util.List;

import e.e.a.a.d.a_2;

import e.e.a.a.f.d_2;

public class DateAxisFormatter implements d_2 {
    public final List labels;

    @Override
    public String a(float v, a_2 chartAxis) {
        // Slot index of the value on the axis; slot 0 carries no label
        int index = Math.round(v / (chartAxis.F / (chartAxis.p - 1)));
        if (index == 0) {
            return "";
        }
        // Slot n shows label n - 1; out-of-range slots get an empty label instead of throwing.
        int index2 = index - 1;
        return (index2 < 0 || index2 >= labels.size()) ? "" : (String) labels.get(index2);
    }

    public DateAxisFormatter(PriceHistoryDialog dialog, List list) {
        this.labels = list;
    }
}

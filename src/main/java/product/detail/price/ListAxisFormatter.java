/*
 * Maps chart axis values to text labels from a list, leaving slot zero and out-of-range slots
 * blank; the fragment argument is ignored.
 */
package product.detail.price;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class ListAxisFormatter implements IAxisValueFormatter {
    public final List labels;

    public ListAxisFormatter(PriceRemindFragment fragment, List labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The slot is the value divided by the spacing max / (labelCount - 1). With max 100 and 5
        // labels the spacing is 25, so value 50 gives slot 2 and label index 1.
        int index = Math.round(value / (axis.getAxisMaximum() / (float) (axis.getLabelCount() - 1)));
        if (index == 0) {
            return "";
        }
        --index;
        if (index < 0 || index >= this.labels.size()) {
            return "";
        }

        return (String) this.labels.get(index);
    }
}

package product.detail.price;

import e.e.a.a.d.a_2;
import e.e.a.a.f.d_2;

import java.util.List;

public class ListAxisFormatter implements d_2 {
    public final List labels;

    public ListAxisFormatter(PriceRemindFragment fragment, List labels) {
        this.labels = labels;
    }

    @Override
    public String a(float value, a_2 axis) {
        // For example, with F = 6 and p = 4 the step is 2, so value 4 gives index 2 and label 1.
        // Index 0 stays blank.
        int index = Math.round(value / (axis.F / (float) (axis.p - 1)));
        if (index == 0) {
            return "";
        }
        --index;
        // An index outside the labels gives a blank label.
        if (index < 0 || index >= this.labels.size()) {
            return "";
        }

        return (String) this.labels.get(index);
    }
}

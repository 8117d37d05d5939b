/*
 * Limits what can be typed into PriceRemindFragment's price field. Input is kept to one decimal
 * digit, a bare dot becomes "0.", and a leading zero may only be followed by a dot. Each rule
 * rewrites the field's text and moves the cursor.
 */
package product.detail.price;

import android.text.Editable;
import android.text.TextWatcher;

public class PriceInputWatcher implements TextWatcher {
    public final PriceRemindFragment fragment;

    public PriceInputWatcher(PriceRemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // Counts characters after the first dot, and more than one is cut back to one decimal,
            // so "3.456" becomes "3.4".
            if (editable.toString().contains(".") && editable.length() - 1 - editable.toString().indexOf(".") > 1) {
                PriceRemindFragment.getPriceField(this.fragment).setText(editable.toString().subSequence(0, editable.toString().indexOf(".") + 2));
                PriceRemindFragment.getPriceField(this.fragment).setSelection(editable.toString().trim().length() - 1);
            }

            // substring(0) is the whole trimmed text, so only input that is exactly "." is
            // changed, to "0." with the cursor after the dot.
            if (editable.toString().trim().substring(0).equals(".")) {
                PriceRemindFragment.getPriceField(this.fragment).setText("0" + editable);
                PriceRemindFragment.getPriceField(this.fragment).setSelection(2);
            }

            // "05" is cut back to "0" with the cursor at 1, while "0.5" passes because its second
            // character is a dot.
            if (editable.toString().startsWith("0") && editable.toString().trim().length() > 1) {
                if (!editable.toString().substring(1, 2).equals(".")) {
                    PriceRemindFragment.getPriceField(this.fragment).setText(editable.subSequence(0, 1));
                    PriceRemindFragment.getPriceField(this.fragment).setSelection(1);
                    return;
                }
            }
        } catch (Exception e) {
            // Any exception is printed and the text is left as typed.
            e.printStackTrace();
        }

    }
}

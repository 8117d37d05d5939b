/*
 * Listener for item selection and reselection on a view, with a boolean interceptItemSelect query.
 */
package app.widget;

import android.view.View;

public interface ItemActionListener {
    void onItemSelected(View view, int item);
    void onItemReselected(View view, int item);

    boolean interceptItemSelect(View view, int item);
}

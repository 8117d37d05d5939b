package app.widget;

import android.view.View;

/**
 * Callbacks for item gestures; the int argument identifies the item.
 */
public interface ItemActionListener {
    void onItemClick(View view, int item);
    void onItemLongClick(View view, int item);

    boolean onItemTouch(View view, int item);
}

/*
 * A static entry point feeding a nested Builder, which wraps a platform AlertDialog list and
 * reports taps through OnItemClickListener.
 */
package app.common.kit.view.dialog.menu;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

/**
 * A plain list of menu entries (a string-array resource); a tap hands the entry's index to the
 * listener, which closes the dialog when it is done.
 */
public class PopupMenuDialog {
    /**
     * The fragment manager is accepted but not passed on; only the context reaches the Builder.
     */
    public static Builder builder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        /**
         * String-array resource id whose entries become the rows; the index given to the listener
         * is the position in that array.
         */
        public int menuArrayRes;
        public OnItemClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog show() {
            // A one-element array lets the click lambda reach the dialog, which exists only once
            // show() has returned.
            AlertDialog[] shown = new AlertDialog[1];
            shown[0] = new AlertDialog.Builder(context)
                    .setItems(menuArrayRes, (d, which) -> {
                        // The listener field is read at tap time, so one set after show() is still
                        // called.
                        if (listener != null) listener.onItemClick(which, shown[0]);
                    })
                    .show();
            return shown[0];
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int which, Dialog dialog);
    }
}

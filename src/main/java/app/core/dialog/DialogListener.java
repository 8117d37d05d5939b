/*
 * Three callbacks a dialog implements; onAttached hands it the FragmentActivity it runs in.
 */
package app.core.dialog;

import androidx.fragment.app.FragmentActivity;

/**
 * A dialog that DialogHelper closes: its title, what it does once attached to an activity and
 * when it is closed.
 */
public interface DialogListener {
    String getTitle();

    void onAttached(FragmentActivity activity);

    void onDialogClose();
}

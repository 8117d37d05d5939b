/*
 * A bottom-sheet fragment whose show accepts a null manager, skips a fragment that is already
 * added, and logs exceptions from the transaction instead of throwing them.
 */
package detail.buysheet;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SafeSheetDialog extends BottomSheetDialogFragment {

    // Shows the sheet only once; if that fails, it tries the plain show a second time.
    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null) {
            return;
        }
        try {
            // Flushing pending transactions first lets isAdded see an add that is still queued, so
            // a repeated call does not add the fragment twice.
            manager.executePendingTransactions();
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            Log.e("BaseSheetDialogFragment", String.valueOf(e.getMessage()));
            try {
                super.show(manager, tag);
            } catch (Exception e1) {
                Log.e("BaseSheetDialogFragment", String.valueOf(e1.getMessage()));
            }
        }
    }

    @Override
    public void onStart() {
        if (!isDetached()) {
            super.onStart();
        }

    }
}

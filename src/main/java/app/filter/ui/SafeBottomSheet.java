/*
 * Bottom sheet whose show ignores a null manager, skips adding when already added, and retries
 * once on failure, swallowing a second exception. onStart runs only while not detached.
 */
package app.filter.ui;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SafeBottomSheet extends BottomSheetDialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null) return;
        try {
            // Flushing pending transactions first makes isAdded reflect earlier queued shows.
            manager.executePendingTransactions();
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
            try {
                super.show(manager, tag);
            } catch (Exception ignored) {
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

/*
 * A bottom sheet base that shows itself defensively. Pending transactions are flushed first so
 * isAdded reflects earlier show calls, and a second add is skipped. If that throws, show is tried
 * once more, and any failure is only logged. onStart skips super once the fragment is detached.
 */
package app.share.sheet;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SafeDialogFragment extends BottomSheetDialogFragment {

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager != null) {
            try {
                manager.executePendingTransactions();
                if (!isAdded()) {
                    super.show(manager, tag);
                }
            } catch (Exception e) {
                Log.e("show", String.valueOf(e.getMessage()));
                try {
                    super.show(manager, tag);
                } catch (Exception e1) {
                    Log.e("show", String.valueOf(e1.getMessage()));
                }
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

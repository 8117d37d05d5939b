/*
 * Bottom-sheet dialog base whose show skips a null manager or a fragment already added and retries
 * once after a failure, and whose onStart does nothing once detached.
 */
package app.pricehistory.view;

import app.jd.cart.Logger;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SafeDialogFragment extends BottomSheetDialogFragment {
    @Override
    public void show(FragmentManager fragmentManager, String s) {
        if (fragmentManager == null) {
            return;
        }
        try {
            // Flushing pending transactions lets isAdded see a queued earlier show, so the
            // fragment is not added twice.
            fragmentManager.executePendingTransactions();
            if (isAdded()) {
                return;
            } else {
                super.show(fragmentManager, s);
            }
        } catch (Exception e2) {
            Logger.log(e2);
            try {
                super.show(fragmentManager, s);
            } catch (Exception e3) {
                Logger.log(e3);
            }
        }
    }

    @Override
    public void onStart() {
        if (isDetached()) {
            return;
        }
        super.onStart();
    }
}

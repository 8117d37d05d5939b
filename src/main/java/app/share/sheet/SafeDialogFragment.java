package app.share.sheet;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.n.a.FragmentManager;

import e.f.a.c.g.l_2;

/**
 * Dialog fragment whose show step logs failures instead of throwing.
 */
public class SafeDialogFragment extends l_2 {

    @Override
    public void a(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager != null) {
            try {
                // Runs pending transactions first so isAdded reflects earlier commits and the
                // fragment is not added twice. If anything here throws, the show is retried once
                // and a second failure is only logged.
                manager.k();
                if (!isAdded()) {
                    super.a(manager, tag);
                }
            } catch (Exception e) {
                Log.e("show", e.getMessage());
                try {
                    super.a(manager, tag);
                } catch (Exception e1) {
                    Log.e("show", e1.getMessage());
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

package app.filter.ui;

import c.n.a.C;

import e.f.a.c.g.l_2;

/**
 * Overrides a and onStart so a manager or fragment in the wrong state does not crash the sheet.
 */
public class SafeBottomSheet extends l_2 {
    @Override
    public void a(C manager, String tag) {
        if (manager == null) return;
        try {
            // If k() throws, the catch below still tries to show the sheet once.
            manager.k();
            // Skipping this check when already added would mean adding the same fragment twice.
            if (!isAdded()) {
                super.a(manager, tag);
            }
        } catch (Exception e) {
            try {
                super.a(manager, tag);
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

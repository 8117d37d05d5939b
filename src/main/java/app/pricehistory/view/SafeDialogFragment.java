package app.pricehistory.view;

import app.jd.cart.Logger;

import c.n.a.C;

import e.f.a.c.g.l_2;

/**
 * Shows the dialog defensively: a null manager is ignored, an already added fragment is not shown
 * twice, and any failure is logged and retried once.
 */
public class SafeDialogFragment extends l_2 {
    @Override
    public void a(C fragmentManager, String s) {
        if (fragmentManager == null) {
            return;
        }
        try {
            fragmentManager.k();
            if (isAdded()) {
                return;
            } else {
                super.a(fragmentManager, s);
            }
        } catch (Exception e2) {
            Logger.log(e2);
            try {
                super.a(fragmentManager, s);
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

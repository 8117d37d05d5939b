package app.seltelix.ui;

import com.privinia.core.utilebar.bean.ItemBean;

import app.seltelix.presenter.SelteLixView;

/**
 * Contract for the util bar fragment; it adds no members to SelteLixView.
 */
public interface SelteLixContract extends SelteLixView {

    /**
     * Subclass only so the host can hand the want, bought and favorite beans over as a
     * fragment-specific type.
     */
    class SelteLixDetails extends SelteLixView.SelteLixItems {
        public SelteLixDetails(ItemBean want, ItemBean bought, ItemBean favorite, String name, String link) {
            super(want, bought, favorite, name, link);
        }
    }
}

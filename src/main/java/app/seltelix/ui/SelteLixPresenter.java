/*
 * Fragment-level presenter that owns a SelteLixItemPresenter and forwards refresh, favorite and
 * click calls to it. The item presenter is built over SelteLixDelegate, so it receives plain
 * SelteLixItems. Each forward catches and prints exceptions. The click methods then call refresh,
 * so a tap updates the touched control with a toast and then re-syncs every control without one.
 */
package app.seltelix.ui;

import product.detail.mvp.BasePresenter;
import product.detail.mvp.ModelProvider;
import app.seltelix.presenter.SelteLixItemPresenter;

public class SelteLixPresenter extends BasePresenter<SelteLixContract, SelteLixContract.SelteLixDetails, FavoriteListener> {

    public SelteLixItemPresenter itemPresenter;

    public SelteLixPresenter(SelteLixContract view, ModelProvider<SelteLixContract.SelteLixDetails, FavoriteListener> provider) {
        super(view, provider);
        // With a null provider, itemPresenter stays null, so each forward below throws inside its
        // try and the exception is only printed.
        if (provider != null) {
            itemPresenter = new SelteLixItemPresenter(view, new SelteLixDelegate(this, provider));
        }
    }

    public void updateFavorite(boolean liked, String label) {
        try {
            itemPresenter.updateFavorite(liked, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        try {
            itemPresenter.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBoughtClick() {
        try {
            itemPresenter.onBoughtAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        refresh();
    }

    public void onWantClick() {
        try {
            itemPresenter.onWantAction();
        } catch (Exception e) {
            e.printStackTrace();
        }
        refresh();
    }
}

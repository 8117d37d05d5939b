/*
 * Drives the want, bought and favorite controls for one item, using a ModelProvider that supplies
 * SelteLixItems, an API client and an action delegate. The constructor builds a want presenter, a
 * bought presenter and a CommentBarPresenter fed through SelteLixDetailDelegate. refresh re-syncs
 * all three and pushes their state to the view. The click handlers check login, toggle the record
 * and then refresh the matching control with isUserInput true. Exceptions in each step are printed
 * and swallowed, so one failing control does not stop the rest.
 */
package app.seltelix.presenter;

import com.privinia.core.utilebar.items.BoughtItemView;
import com.privinia.core.utilebar.items.WantItemView;

import app.data.CacheCompatProvider;
import app.login.listener.LoginChecker;
import app.filter.core.FilterContracts;
import product.detail.mvp.ActionDelegate;
import product.detail.mvp.BasePresenter;
import product.detail.mvp.RepoHolder;
import product.detail.mvp.ModelProvider;
import app.seltelix.comment.CommentBarPresenter;
import app.seltelix.ui.FavoriteListener;

public class SelteLixItemPresenter extends BasePresenter<SelteLixView, SelteLixView.SelteLixItems, FavoriteListener> {
    /**
     * These three stay null unless the constructor receives a non-null provider.
     */
    public WantItemView.WantPresenter wantAction;
    public BoughtItemView.BoughtPresenter boughtAction;
    public CommentBarPresenter favoriteAction;

    public final void refreshWant(boolean isUserInput) {
        try {
            if (wantAction != null) {
                // The want presenter doubles as a RepoHolder; its repo is cast to WantModel to
                // read whether this name is wanted.
                RepoHolder want = wantAction;
                view.setWantState(((WantItemView.WantModel) want.repo).isWanted(getName()), wantAction.getWantText(getName(), getData().wantItem), isUserInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBoughtAction() {
        if (boughtAction == null) {
            return;
        }
        try {
            CacheCompatProvider cache = (CacheCompatProvider) provider.getApiClient();
            CacheCompatProvider.UserLoader userStore = cache.getUserLoader();
            boolean loginUser = LoginChecker.isLoggedIn();
            // A logged-out user may mark an item bought but may not unmark it. With status 1 the
            // alert shows and the method returns before the refresh below.
            if (!loginUser && isBought()) {
                view.showAlert();
                return;
            }
            boughtAction.toggleBought(getName(), getLink());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs with isUserInput true even after a caught exception, but not after the alert return
        // above.
        refreshBought(true);
    }


    public void onWantAction() {
        if (wantAction == null) {
            return;
        }
        try {
            CacheCompatProvider cache = (CacheCompatProvider) provider.getApiClient();
            CacheCompatProvider.UserLoader userStore = cache.getUserLoader();
            boolean loginUser = LoginChecker.isLoggedIn();
            // Same rule as bought: logged-out users can add a want but not remove one. An item
            // that is already wanted shows the alert and skips both the toggle and the refresh.
            if (!loginUser) {
                RepoHolder want = wantAction;
                if (((WantItemView.WantModel) want.repo).isWanted(getName())) {
                    view.showAlert();
                    return;
                }
            }
            wantAction.toggleWant(getName(), getLink());
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshWant(true);
    }

    public boolean isBought() {
        RepoHolder bought = boughtAction;
        String name = getName();
        // Reads the status through the bought presenter's model: its apiClient is cast to
        // CacheCompatProvider and that client's loader is cast to WantBoughtStore.
        int status = ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) ((BoughtItemView.BoughtModel) bought.repo).apiClient).getLoader()).getBoughtStatus(name);
        // Only status 1 counts as bought; 0 or any other value gives false.
        return status == 1;
    }

    public SelteLixItemPresenter(SelteLixView view, ModelProvider<SelteLixView.SelteLixItems, FavoriteListener> provider) {
        super(view, provider);
        // With a null provider no action presenter is built. refresh then prints the failed
        // favorite and delegate steps, and the want and bought refreshes skip themselves.
        if (provider != null) {
            ActionDelegate delegate = this.provider.getDelegate();

            FilterContracts apiClient = this.provider.getApiClient();
            wantAction = new WantItemView.WantPresenter(apiClient, delegate);
            boughtAction = new BoughtItemView.BoughtPresenter(apiClient, delegate);
            // The favorite presenter shares this view and reads its state through
            // SelteLixDetailDelegate, which wraps the same provider.
            favoriteAction = new CommentBarPresenter(view, new SelteLixDetailDelegate(this, provider));
        }
    }

    public final void refreshBought(boolean isUserInput) {
        try {
            if (boughtAction != null) {
                // The bought text comes from the boughtItem bean of the current data, so getData
                // must yield SelteLixItems.
                view.setBoughtState(isBought(), boughtAction.getBoughtText(getName(), getData().boughtItem), isUserInput);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateFavorite(boolean liked, String label) {
        try {
            favoriteAction.applyLikeChange(liked, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void refresh() {
        // Each stage has its own try, so a failing favorite refresh does not block the want and
        // bought updates. Those updates pass isUserInput false.
        try {
            favoriteAction.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The delegate is re-read on every refresh, so a delegate the provider returns after
            // construction still reaches the want and bought presenters.
            wantAction.setDelegate(provider.getDelegate());
            boughtAction.setDelegate(provider.getDelegate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshWant(false);
        refreshBought(false);
    }

}

/*
 * Presents a deal bar's favorite, worth and comment data. A WorthPresenter and a FavoritePresenter
 * are built from the provider's api client and delegate; refresh rebinds their delegates, then
 * reads the provider's state and pushes favorite state, worth counts and ratio, and the comment
 * count to the view. toggleFavorite sends the add or remove request, caches the choice, shows a
 * message and moves the displayed count by one, while onWorthChanged reports a worth result and
 * refreshes.
 */
package app.seltelix.trade;

import android.text.TextUtils;

import app.login.listener.LoginChecker;
import app.data.CacheCompatProvider;
import app.data.UserActionRepository;
import app.filter.core.FilterContracts;
import product.detail.mvp.ActionDelegate;
import product.detail.mvp.BasePresenter;
import product.detail.mvp.BaseRepository;
import product.detail.mvp.ModelProvider;
import product.detail.mvp.RepoHolder;
import product.detail.mvp.Repository;
import com.privinia.core.utilebar.items.FavoriteItem;
import com.privinia.core.utilebar.items.WorthItem;

public class TradeBarPresenter extends BasePresenter<TradeBarView, TradeBarView.TradeBarState, TradeBarTarget> {


    /**
     * Both helpers are built once here; only their delegates change, in refresh.
     */
    public final WorthItem.WorthPresenter worthHelper;
    public final FavoriteItem.FavoritePresenter favoriteHelper;


    public TradeBarPresenter(TradeBarView view, ModelProvider<TradeBarView.TradeBarState, TradeBarTarget> provider) {
        super(view, provider);
        FilterContracts apiClient = this.provider.getApiClient();
        ActionDelegate delegate = this.provider.getDelegate();
        worthHelper = new WorthItem.WorthPresenter(apiClient, delegate);
        favoriteHelper = new FavoriteItem.FavoritePresenter(apiClient, delegate);
    }

    /**
     * Shows a message for each listed worth result (an unlisted one shows none), forwards the
     * result to the view and refreshes so counts and ratio follow it.
     */
    public final void onWorthChanged(WorthItem.WorthStatus result) {
        switch (result) {
            case WORTH:
                view.showMessage("已点值");
                break;
            case UNWORTH:
                view.showMessage("已点不值");
                break;
            case CANCEL_WORTH:
                view.showMessage("已取消点值");
                break;
            case CANCEL_UNWORTH:
                view.showMessage("已取消点不值");
                break;
        }
        try {
            view.applyWorthAction(result);
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers pass the state's name and link as articleId and channelId. A missing repository or
     * delegate skips the request and the cache write, but the message and count still update.
     */
    public void toggleFavorite(boolean checked, String count, String articleId, String channelId) {
        RepoHolder holder = favoriteHelper;
        if (holder == null) {
            return;
        }
        Repository repository = holder.repo;
        if (repository != null) {
            // The repository must be a FavoriteModel and the delegate a UserActionRepository; a
            // failed cast throws out of this method.
            BaseRepository favoriteRepository = (FavoriteItem.FavoriteModel) repository;
            ActionDelegate delegate = favoriteRepository.delegate;
            if (delegate != null) {
                // Checked adds the favorite, unchecked removes it; the response goes to the
                // repository's logoutObserver.
                if (checked) {
                    UserActionRepository actionRepository = (UserActionRepository) delegate;
                    actionRepository.service.addFavorite(articleId, channelId).compose((io.reactivex.ObservableTransformer<com.privinia.zzkit.bean.BaseBean, com.privinia.zzkit.bean.BaseBean>) UserActionRepository::applySchedulers).subscribe(actionRepository.logoutObserver);
                } else {
                    UserActionRepository actionRepository = (UserActionRepository) delegate;
                    actionRepository.service.removeFavorite(articleId, channelId).compose((io.reactivex.ObservableTransformer<com.privinia.zzkit.bean.BaseBean, com.privinia.zzkit.bean.BaseBean>) UserActionRepository::applySchedulers).subscribe(actionRepository.logoutObserver);
                }
            }
            FilterContracts apiClient = favoriteRepository.apiClient;
            if (apiClient != null) {
                // remember the state locally under a per-user key
                ((CacheCompatProvider) apiClient).edit();
                ((CacheCompatProvider) favoriteRepository.apiClient).edit().editor.putBoolean(LoginChecker.getUserId() + "_fav_" + articleId, checked);
            }
        }
        // Without a view only the request and the cache write happen.
        if (view != null) {
            if (checked) {
                // added
                view.showMessage("收藏成功");
            } else {
                // removed
                view.showMessage("取消收藏成功");
            }
            try {
                // Moves the shown count by one: "5" checked becomes 6, and "0" unchecked becomes
                // -1, clamped to 0. A non-numeric count is shown as passed.
                int favoriteCount = Integer.parseInt(count);
                if (checked) {
                    favoriteCount++;

                } else {
                    favoriteCount--;
                }
                view.setFavoriteState(checked, formatCount(Math.max(favoriteCount, 0)));
            } catch (Exception e) {
                e.printStackTrace();
                view.setFavoriteState(checked, count);
            }
        }
    }


    /**
     * Each section has its own try, so a failure in favorite or worth still lets the later
     * sections run; a null state stops right after the delegates are rebound.
     */
    @Override
    public void refresh() {

        // Delegates are re-read from the provider on every refresh, so a changed provider delegate
        // is picked up.
        worthHelper.setDelegate(provider.getDelegate());
        favoriteHelper.setDelegate(provider.getDelegate());


        TradeBarView.TradeBarState data = getData();
        if (data == null) {
            return;
        }


        try {
            int favoriteCount = favoriteHelper.getFavoriteCount(getName(), data.favorite.count);
            // If the state marks the item as favorited it shows checked; otherwise the helper's
            // stored state for the name decides.
            if (data.favorite.checked) {
                view.setFavoriteState(true, formatCount(favoriteCount));
            } else {
                view.setFavoriteState(favoriteHelper.isFavorite(getName()),
                        formatCount(favoriteCount));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }




        try {
            // getData is re-read with a null check for each item; for a comment bar, worth and
            // unworth are null items.
            int unworthCount = worthHelper.getUnworthCount(getName(), getData() == null ? null : getData().unworth);
            int worthCount = worthHelper.getWorthCount(getName(), getData() == null ? null : getData().worth);
            String worthRatio = worthHelper.formatWorthRatio(unworthCount, worthCount);
            view.showWorthStatus(worthHelper.getWorthState(getName()),
                    formatCount(unworthCount), formatCount(worthCount), worthRatio);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
        // The comment count is clamped at zero, and an empty formatted result shows "0"; a null
        // comment item or a non-numeric count also ends in "0", e.g. "-2" becomes formatCount(0).
        String commentStr = formatCount(Math.max(Integer.parseInt(getData().comment.count), 0));
        view.setCommentCount(TextUtils.isEmpty(commentStr) ? "0" : commentStr);
        } catch (Exception e) {
            e.printStackTrace();
            view.setCommentCount("0");
        }
    }




}

/*
 * Drives the comment bar's thumb-up, favorite and comment counts. Favorite, comment and worth
 * handling go to an inner TradeBarPresenter that sees this provider through a CommentBarDelegate,
 * while thumb-ups go through a ThumbUpPresenter built from the same api client and delegate.
 * setLikeState sends the like request, caches the state, shows a message and redraws the count
 * through updateLikeCount; refresh redraws everything from the host's current state.
 */
package app.seltelix.comment;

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
import app.seltelix.trade.TradeBarPresenter;
import com.privinia.core.utilebar.items.ThumbUpItem;

public class CommentBarPresenter extends BasePresenter<CommentBarView, CommentBarView.CommentBarState, CommentBarActions> {
    /**
     * Shares this presenter's view, so its favorite, comment and worth updates land on the
     * CommentBarView directly.
     */
    public final TradeBarPresenter tradeBarPresenter;

    /**
     * Holds the thumb-up repository and answers isThumbedUp; its delegate is reset on every
     * refresh.
     */
    public final ThumbUpItem.ThumbUpPresenter thumbUpHelper;

    public CommentBarPresenter(CommentBarView view, ModelProvider<CommentBarView.CommentBarState, CommentBarActions> provider) {
        super(view, provider);
        FilterContracts apiClient = provider.getApiClient();
        ActionDelegate apiHandler = provider.getDelegate();

        this.thumbUpHelper = new ThumbUpItem.ThumbUpPresenter(
                apiHandler,
                apiClient);

        // The CommentBarDelegate converts the host's CommentBarState into the TradeBarState this
        // presenter reads.
        this.tradeBarPresenter = new TradeBarPresenter(view, new CommentBarDelegate(this, provider));

    }

    /**
     * Uses the state's name and link as the favorite request's ids; errors from the request path
     * are printed and swallowed.
     */
    public void applyLikeChange(boolean checked, String count) {
        try {
            tradeBarPresenter.toggleFavorite(checked, count, getName(), getLink());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLikeState(boolean like, String count) {
        // Holder, repository and delegate are each null-checked; a missing one skips the request
        // or the cache write but the message and count below still run.
        RepoHolder holder = this.thumbUpHelper;
        if (holder != null) {
            String name = getName();
            String link = getLink();
            Repository repository = holder.repo;
            if (repository != null) {
                // The repository must be a ThumbUpModel and the delegate a UserActionRepository,
                // or the casts throw out of this method.
                BaseRepository thumbUpRepository = (ThumbUpItem.ThumbUpModel) repository;
                ActionDelegate delegate = thumbUpRepository.delegate;
                if (delegate != null) {
                    // Like and unlike call the same endpoint with different action codes; the
                    // response goes to the repository's logoutObserver.
                    if (like) {
                        UserActionRepository actionRepository = (UserActionRepository) delegate;
                        actionRepository.service.likeAction(name, link, "1").compose((io.reactivex.ObservableTransformer<com.privinia.zzkit.bean.BaseBean, com.privinia.zzkit.bean.BaseBean>) UserActionRepository::applySchedulers).subscribe(actionRepository.logoutObserver);
                    } else {
                        UserActionRepository actionRepository = (UserActionRepository) delegate;
                        actionRepository.service.likeAction(name, link, "3").compose((io.reactivex.ObservableTransformer<com.privinia.zzkit.bean.BaseBean, com.privinia.zzkit.bean.BaseBean>) UserActionRepository::applySchedulers).subscribe(actionRepository.logoutObserver);
                    }
                }
                FilterContracts apiClient = thumbUpRepository.apiClient;
                if (apiClient != null) {
                    // remember the state locally under a per-user key
                    ((CacheCompatProvider) thumbUpRepository.apiClient).edit().editor.putBoolean(LoginChecker.getUserId() + "_like_" + name, like);
                }
            }
        }
        // Without a view only the request and the cache write happen.
        if (view == null) {
            return;
        }
        // Shows a success message on like and a cancel message on unlike.
        if (like) {
            view.showMessage("赞成功");
        } else {
            view.showMessage("已取消");
        }
        try {
            updateLikeCount(count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the thumb-up item from a base count: parses it, adds one if the helper reports the
     * name as thumbed up, clamps at zero and formats. For example "12" with a thumb-up gives
     * formatCount(13), and "-3" without one gives formatCount(0).
     */
    public final void updateLikeCount(String count) {
        // The checked state shown comes from the helper, not from the like argument given to
        // setLikeState.
        boolean isLike = thumbUpHelper.isThumbedUp(getName());
        // A parse failure leaves count as the raw string, which the view update below still
        // receives.
        try {
            int likeCount = Integer.parseInt(count);
            if (isLike) {
                likeCount++;
            }
            likeCount = Math.max(likeCount, 0);
            count = formatCount(likeCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            view.setThumbUpState(isLike, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes favorite, worth and comment through the trade presenter, rebinds the thumb-up
     * helper to the provider's current delegate, then redraws the like count; each step's errors
     * are printed without stopping the next.
     */
    @Override
    public void refresh() {
        try {
            tradeBarPresenter.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            thumbUpHelper.setDelegate(provider.getDelegate());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stops before the like count when the host has no state yet.
        CommentBarView.CommentBarState data = getData();
        if (data == null) {
            return;
        }

        try {
            // Passes the stored base count, the same source onThumbUpToggled uses.
            updateLikeCount(data.thumbUp.count);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Item view for rating something worth or not worth, plus a presenter and a private model built on
 * one cached worth status. The presenter's two toggles read the status through the repository's
 * apiClient and loader. Depending on the value, they call a model submit or send a rating and
 * cache -1, and they return a WorthStatus to the caller. Both model submits write the cached
 * status before sending the request. The count methods add the user's own mark when the status is
 * 0 for worth and 1 for unworth. formatWorthRatio turns two counts into a percentage label.
 */
package com.privinia.core.utilebar.items;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.privinia.core.utilebar.R;
import com.privinia.core.utilebar.bean.ItemBean;
import com.privinia.core.utilebar.widget.SelteLixItemView;

import app.filter.core.FilterContracts;
import product.detail.mvp.ActionDelegate;
import product.detail.mvp.BaseRepository;
import product.detail.mvp.RepoHolder;
import app.data.CacheCompatProvider;
import app.data.UserActionRepository;

import io.reactivex.ObservableTransformer;

public class WorthItem extends SelteLixItemView {
    /**
     * Only stored and returned by the accessors below. It is separate from both the cached store
     * status and the WorthStatus enum.
     */
    public int worthStatus;

    /**
     * Returned by the presenter's toggles to tell the caller which state a tap produced.
     */
    public enum WorthStatus {
        WORTH, UNWORTH, CANCEL_WORTH, CANCEL_UNWORTH
    }

    public WorthItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (iconResId == -1) {
            iconView.setImageResource(R.drawable.icon_zhi_72_line_333333);
        }

        if (TextUtils.isEmpty(text)) {
            textView.setText(context.getString(R.string.worth));
        }
    }

    public int getWorthStatus() {
        return worthStatus;
    }

    public void setWorthStatus(int worthStatus) {
        this.worthStatus = worthStatus;
    }

    public static class WorthPresenter extends RepoHolder<WorthModel> {
        public WorthPresenter(FilterContracts client, ActionDelegate delegate) {
            super(new WorthModel(delegate, client));
        }

        /**
         * Status 0 calls submitUnworth with "6", which caches 1. Any other value besides 1 calls
         * submitUnworth with "1". Both of these return WORTH. Status 1 sends a good rating, caches
         * -1 and returns CANCEL_WORTH.
         */
        public WorthStatus toggleWorth(String itemId, String userPrivinia) {
            int i = ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).getWorthStatus(itemId);
            if (i == 0) {
                repo.submitUnworth(itemId, userPrivinia, "6");
                return WorthStatus.WORTH;
            } else if (i != 1) {
                repo.submitUnworth(itemId, userPrivinia, "1");
                return WorthStatus.WORTH;
            } else {
                ((UserActionRepository) repo.delegate).submitGoodRating(itemId, userPrivinia);
                ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).setWorthStatus(itemId, -1);

                return WorthStatus.CANCEL_WORTH;
            }
        }

        /**
         * Status 0 sends a bad rating, caches -1 and returns CANCEL_UNWORTH. Status 1 calls
         * submitWorth with "5", and any other value calls it with "2". Both submitWorth paths
         * cache 0 and return UNWORTH.
         */
        public WorthStatus toggleUnworth(String itemId, String userPrivinia) {
            int i = ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).getWorthStatus(itemId);
            if (i == 0) {
                ((UserActionRepository) repo.delegate).submitBadRating(itemId, userPrivinia);
                ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).setWorthStatus(itemId, -1);
                return WorthStatus.CANCEL_UNWORTH;
            } else if (i != 1) {
                repo.submitWorth(itemId, userPrivinia, "2");
                return WorthStatus.UNWORTH;
            } else {
                repo.submitWorth(itemId, userPrivinia, "5");
                return WorthStatus.UNWORTH;
            }
        }

        /**
         * Zero or negative totals give "0". For example, 3 worth and 1 unworth give "75%", and 199
         * and 1 round 99.5 up to "100%". A ratio that rounds to 0, such as 1 and 300, gives "0"
         * with no percent sign.
         */
        public String formatWorthRatio(int worthCount, int unworthCount) {
            int count = worthCount + unworthCount;
            if (count <= 0) {
                return "0";
            }
            try {
                // When every vote is worth, "100%" is returned before any division.
                if (worthCount == count) {
                    return "100%";
                }
                int ratio = Math.round((100F * (float) worthCount) / (float) count);
                if (ratio == 0) {
                    return "0";
                }
                return ratio + "%";
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }

        /**
         * Takes the bean's count and adds one when the cached status is 0. For example, "7" gives
         * 8. Negative results clamp to 0. A null bean, a non-numeric count or a store failure
         * returns 0.
         */
        public int getWorthCount(String itemId, ItemBean currentBean) {
            try {
                int worthCount = Integer.parseInt(currentBean.count);
                boolean isWorth = getWorthState(itemId) == 0;
                worthCount = isWorth ? worthCount + 1 : worthCount;
                return Math.max(worthCount, 0);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * No try here, so cast or store errors go to the caller. The count methods catch them.
         */
        public int getWorthState(String itemId) {
            return ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).getWorthStatus(itemId);
        }

        /**
         * The same as getWorthCount but it adds one when the status is 1. For example, "2" gives 3
         * and "-4" gives 0.
         */
        public int getUnworthCount(String itemId, ItemBean currentBean) {
            try {
                int unworthCount = Integer.parseInt(currentBean.count);
                boolean isUnworth = getWorthState(itemId) == 1;
                unworthCount = isUnworth ? unworthCount + 1 : unworthCount;
                return Math.max(unworthCount, 0);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
    }

    /**
     * Private nested model whose two submit methods cache the worth status first and then send
     * worthAction through the UserActionRepository delegate.
     */
    private static class WorthModel extends BaseRepository {
        public WorthModel(ActionDelegate d, FilterContracts client) {
            super(d, client);
        }

        /**
         * Caches status 0 before the request, then passes wantdays as the service's third
         * argument.
         */
        public void submitWorth(String itemId, String userPrivinia, String wantdays) {
            ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) apiClient).getLoader()).setWorthStatus(itemId, 0);
            UserActionRepository repository = (UserActionRepository) delegate;
            repository.service.worthAction(itemId, userPrivinia, wantdays).compose((ObservableTransformer<com.privinia.zzkit.bean.BaseBean, com.privinia.zzkit.bean.BaseBean>) UserActionRepository::applySchedulers).subscribe(repository.logoutObserver);
        }

        /**
         * Caches status 1 before the request. gid is used both as the cache key and as the
         * request's item id.
         */
        public void submitUnworth(String gid, String userPrivinia, String wantdays) {
            ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) apiClient).getLoader()).setWorthStatus(gid, 1);
            UserActionRepository repository = (UserActionRepository) delegate;
            repository.service.worthAction(gid, userPrivinia, wantdays).compose((ObservableTransformer<com.privinia.zzkit.bean.BaseBean, com.privinia.zzkit.bean.BaseBean>) UserActionRepository::applySchedulers).subscribe(repository.logoutObserver);
        }
    }
}

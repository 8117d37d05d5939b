/*
 * Clickable item view for marking something as wanted. WantPresenter toggles the want state and
 * WantModel formats the label and sends actions. Both reach a cached want status by casting the
 * repository's apiClient and its loader, so those must be CacheCompatProvider and WantBoughtStore.
 * A submit sends a worthAction request through the UserActionRepository delegate and caches status
 * 1. Undoing sends a good rating and caches -1. formatWantCount counts the user's own mark only
 * when the cached status is exactly 1.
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

public class WantItemView extends SelteLixItemView {
    public WantItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A value of -1 gets the default want drawable. Any other value keeps the icon the
        // superclass set.
        if (iconResId == -1) {
            iconView.setImageResource(R.drawable.icon_tobuy_72_line_333333);
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText("想买");
        }
    }

    public static class WantPresenter extends RepoHolder<WantModel> {

        public WantPresenter(FilterContracts client, ActionDelegate delegate) {
            super(new WantModel(delegate, client));
        }

        /**
         * Status 0 submits with remind value 6. Status 1 sends a good rating and caches -1. Any
         * other value, including -1, submits with 1. Both submit paths leave the cache at 1.
         */
        public void toggleWant(String itemId, String userPrivinia) {
            int i = ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).getWantStatus(itemId);
            if (i == 0) {
                repo.submitWant(itemId, userPrivinia, 6);
                return;
            } else if (i != 1) {
                repo.submitWant(itemId, userPrivinia, 1);
                return;
            } else {
                ((UserActionRepository) repo.delegate).submitGoodRating(itemId, userPrivinia);
                ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).setWantStatus(itemId, -1);
                return;
            }
        }

        /**
         * Wraps the model so any error, such as a failed cast, gives the bare default label.
         */
        public String getWantText(String itemId, ItemBean currentBean) {
            try {
                return repo.formatWantCount(itemId, currentBean);
            } catch (Exception e) {
                e.printStackTrace();
                return "想买";
            }
        }

    }

    public static class WantModel extends BaseRepository {
        public WantModel(ActionDelegate d, FilterContracts client) {
            super(d, client);
        }

        /**
         * Only status 1 counts as wanted. Both 0 and -1 read as not wanted.
         */
        public boolean isWanted(String itemId) {
            return ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) apiClient).getLoader()).getWantStatus(itemId) == 1;
        }

        /**
         * wantdays is sent as a string remind argument. The cached status becomes 1 right after
         * subscribing, whatever the request's outcome.
         */
        public void submitWant(String itemId, String userPrivinia, int wantdays) {
            String remindtime = String.valueOf(wantdays);
            UserActionRepository repository = (UserActionRepository) delegate;
            repository.service.worthAction(itemId, userPrivinia, remindtime).compose((ObservableTransformer<com.privinia.zzkit.bean.BaseBean, com.privinia.zzkit.bean.BaseBean>) UserActionRepository::applySchedulers).subscribe(repository.logoutObserver);
            ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) apiClient).getLoader()).setWantStatus(itemId, 1);
        }

        /**
         * A null bean or a non-numeric count is caught and gives the bare label.
         */
        public String formatWantCount(String itemId, ItemBean currentBean) {
            try {
                int want = Integer.parseInt(currentBean.count);
                if (isWanted(itemId)) {

                    // Adds one for the user's own mark, with negatives clamped to 0. For example,
                    // "5" gives "6想买" and "9999" gives the "9999+" form.
                    int wantCount = Math.max(want, 0) + 1;
                    if (wantCount == 0) {
                        throw new RuntimeException();
                    }
                    return wantCount > 9999 ? "9999+" + "想买" : wantCount + "想买";

                } else {

                    // When not wanted, the original string is shown unchanged if it parses above
                    // zero. For example, "012" displays as "012想买", while "0" gives the bare
                    // label.
                    return want > 0 ? currentBean.count + "想买" : "想买";

                }
            } catch (Exception e) {
                e.printStackTrace();
                return "想买";
            }
        }

    }
}

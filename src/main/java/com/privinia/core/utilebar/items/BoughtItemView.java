/*
 * Clickable item view for marking something as bought. BoughtPresenter reads the cached bought
 * status and BoughtModel formats the label and sends actions. The cache is reached by casting the
 * repository's apiClient to CacheCompatProvider and its loader to WantBoughtStore, so both must
 * have those types. toggleBought uses the cached status to choose between two paths. One path
 * calls submitBought, which sends a worthAction request and caches status 1. The other sends a bad
 * rating through the UserActionRepository delegate and caches -1.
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

public class BoughtItemView extends SelteLixItemView {
    public BoughtItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A value of -1 gets the default bought drawable. Any other value keeps whatever icon the
        // superclass set up.
        if (iconResId == -1) {
            iconView.setImageResource(R.drawable.icon_bought_72_line_333333);
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText("买过");
        }
    }


    public static class BoughtPresenter extends RepoHolder<BoughtModel> {

        public BoughtPresenter(FilterContracts client, ActionDelegate delegate) {
            super(new BoughtModel(delegate, client));
        }

        /**
         * Status 0 submits with remind value 5. Status 1 sends a bad rating and caches -1. Any
         * other value, including -1, submits with 2. Both submit paths leave the cache at 1.
         */
        public void toggleBought(String itemId, String userPrivinia) {
            int i = ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).getBoughtStatus(itemId);
            if (i == 0) {
                repo.submitBought(itemId, userPrivinia, 5);
                return;
            } else if (i != 1) {
                repo.submitBought(itemId, userPrivinia, 2);
                return;
            } else {
                ((UserActionRepository) repo.delegate).submitBadRating(itemId, userPrivinia);
                ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).setBoughtStatus(itemId, -1);
                return;
            }
        }

        /**
         * Errors from the casts or the model fall back to the bare default label.
         */
        public String getBoughtText(String itemId, ItemBean currentBean) {
            try {
                return repo.formatBoughtCount(itemId, currentBean);
            } catch (Exception e) {
                e.printStackTrace();
                return "买过";
            }
        }
    }



    public static class BoughtModel extends BaseRepository {

        public BoughtModel(ActionDelegate d, FilterContracts client) {
            super(d, client);
        }
        /**
         * The label has the count in front only when it is worth showing. A null bean or a
         * non-numeric count is caught and gives the bare label.
         */
        public String formatBoughtCount(String itemId, ItemBean currentBean) {
            try {
                int bought = Integer.parseInt(currentBean.count);
                if (((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) apiClient).getLoader()).getBoughtStatus(itemId) == 1) {
                    // Adds one for the user's own bought mark, and a negative count is treated as
                    // 0. For example, "-3" gives "1买过", and "9999" gives 10000, which shows as the
                    // "9999+" form.
                    int boughtCount = Math.max(bought, 0) + 1;
                    if (boughtCount == 0) {
                        throw new RuntimeException();
                    }
                    return boughtCount > 9999 ? "9999+" + "买过" : boughtCount + "买过";
                }
                // When the item is not marked, the original string is shown as it is. For example,
                // "012" parses to 12 but displays as "012买过". Zero or negative counts give the
                // bare label.
                return bought > 0 ? currentBean.count + "买过" : "买过";
            } catch (Exception e) {
                e.printStackTrace();
                return "买过";
            }
        }
        /**
         * The number goes to the service as a string remind argument. The cached status becomes 1
         * right after subscribing, without waiting for the request's result.
         */
        public void submitBought(String itemId, String userPrivinia, int repeatNum) {
            String remindTime = String.valueOf(repeatNum);

            UserActionRepository repository = (UserActionRepository) delegate;
            repository.service.worthAction(itemId, userPrivinia, remindTime).compose((ObservableTransformer<com.privinia.zzkit.bean.BaseBean, com.privinia.zzkit.bean.BaseBean>) UserActionRepository::applySchedulers).subscribe(repository.logoutObserver);
            ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) apiClient).getLoader()).setBoughtStatus(itemId, 1);
        }
    }
}

/*
 * Favorite item view with a selector icon and a color state list for its text. FavoritePresenter
 * computes the displayed favorite count from a given count and the cached favorite flag.
 * FavoriteModel adds nothing to BaseRepository and only serves as the presenter's repo.
 */
package com.privinia.core.utilebar.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.privinia.core.utilebar.R;
import com.privinia.core.utilebar.widget.SelteLixItemView;

import app.filter.core.FilterContracts;
import product.detail.mvp.ActionDelegate;
import product.detail.mvp.BaseRepository;
import product.detail.mvp.RepoHolder;
import app.data.CacheCompatProvider;

public class FavoriteItem extends SelteLixItemView {
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public FavoriteItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (iconResId == -1) {
            // Used only when the attributes gave no icon (-1). The selector drawable can then
            // change with the view's state.
            iconView.setImageResource(R.drawable.seltelix_selector_fav);
        }

        if (TextUtils.isEmpty(text)) {
            textView.setText(context.getString(R.string.favorite));
        }

        // A color state list lets the text color follow the view's state, the same way the
        // selector icon does.
        textView.setTextColor(getResources().getColorStateList(R.color.seltelix_selector_tv_color));
    }

    public static class FavoritePresenter extends RepoHolder<FavoriteModel> {
        public FavoritePresenter(FilterContracts client, ActionDelegate delegate) {
            super(new FavoriteModel(delegate, client));
        }

        /**
         * Negative counts become 0, and one is added when the item is a favorite. For example, "4"
         * gives 5 and "-2" gives 1. For Integer.MAX_VALUE the +1 wraps negative and the outer max
         * returns 0. Unparsable input also returns 0.
         */
        public int getFavoriteCount(String itemId, String defaultCountStr) {
            try {
                int likeCount = Math.max(Integer.parseInt(defaultCountStr), 0);
                return Math.max(isFavorite(itemId) ? likeCount + 1 : likeCount, 0);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * Any failure in the casts or the store lookup counts as not a favorite.
         */
        public boolean isFavorite(String itemId) {
            try {
                return ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).isFavorite(itemId);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public static class FavoriteModel extends BaseRepository {
        public FavoriteModel(ActionDelegate d, FilterContracts client) {
            super(d, client);
        }
    }
}

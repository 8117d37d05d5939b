/*
 * Thumb-up item view that replaces click handling so a user who is not logged in cannot undo a
 * thumb-up. On an allowed click it toggles the checked state and then tells checkChangedListener
 * the new value. Each exit from onClick calls the Sensors Data click tracker. ThumbUpPresenter
 * reads the liked flag from the cached store, and ThumbUpModel only supplies its repo.
 */
package com.privinia.core.utilebar.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.utilebar.R;
import com.privinia.core.utilebar.widget.SelteLixItemView;

import app.filter.core.FilterContracts;
import product.detail.mvp.ActionDelegate;
import product.detail.mvp.BaseRepository;
import product.detail.mvp.RepoHolder;
import app.data.CacheCompatProvider;
import app.login.listener.LoginChecker;
import app.common.util.ToastUtils;

public class ThumbUpItem extends SelteLixItemView {
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The check runs only when dataSource is set. Without a dataSource, every click toggles.
        if (dataSource != null) {
            CacheCompatProvider.UserLoader infoStore = ((CacheCompatProvider) dataSource).getUserLoader();
            // A guest can check the item but not uncheck it. Logged-in users toggle freely.
            boolean shouldPrevent = !LoginChecker.isLoggedIn()
                    && isChecked();
            if (shouldPrevent) {
                // Blocked clicks still reach the click tracker before returning, so the tracker
                // sees every click.
                ToastUtils.showToastText(view.getContext(), "您已经赞过了");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
        // toggle runs before the listener so the listener gets the already flipped checked value.
        toggle();
        if (checkChangedListener != null) {
            checkChangedListener.onCheckChanged(this, checked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    public ThumbUpItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (iconResId == -1) {
            // Used only when the attributes gave no icon. The selector drawable swaps with the
            // checked state.
            iconView.setImageResource(R.drawable.seltelix_selector_zan);
        }

        if (TextUtils.isEmpty(text)) {
            textView.setText(context.getString(R.string.thumb_up));
        }

        textView.setTextColor(getResources().getColorStateList(R.color.seltelix_selector_tv_color));
    }

    public static class ThumbUpPresenter extends RepoHolder<ThumbUpModel> {
        public ThumbUpPresenter(ActionDelegate delegate, FilterContracts client) {
            super(new ThumbUpModel(delegate, client));
        }

        /**
         * Errors from the casts or the store are reported as not liked.
         */
        public boolean isThumbedUp(String itemId) {
            try {
                return ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) repo.apiClient).getLoader()).isLiked(itemId);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

    }

    public static class ThumbUpModel extends BaseRepository {
        public ThumbUpModel(ActionDelegate d, FilterContracts client) {
            super(d, client);
        }
    }
}

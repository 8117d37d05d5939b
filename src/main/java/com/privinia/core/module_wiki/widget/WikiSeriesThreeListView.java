/*
 * Inflates a three-column filter panel, binds one adapter per RecyclerView and turns clicks on
 * confirm, reset, the bottom bar and the error view's reload button into calls on one
 * FilterActionListener. Per-level setters replace an adapter's items and redraw it through
 * notifyLevelChanged, while the refresh and scroll helpers move or clear selection. Install the
 * listener with setEVent so the adapters receive it too.
 */
package com.privinia.core.module_wiki.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.module_wiki.R;

import app.filter.ui.adapter.FilterItem;
import app.filter.ui.adapter.PrimaryFilterAdapter;
import app.filter.ui.adapter.SecondaryFilterAdapter;
import app.filter.ui.adapter.TertiaryFilterAdapter;

import java.util.List;

/**
 * Three-level cascading filter list with a reset/confirm bottom bar and a lazily inflated error view.
 */
public class WikiSeriesThreeListView extends RelativeLayout implements View.OnClickListener {

    public PrimaryFilterAdapter primaryAdapter;
    public SecondaryFilterAdapter secondaryAdapter;
    public TertiaryFilterAdapter tertiaryAdapter;
    /**
     * A ViewStub can be inflated only once, which is why showErrorView keeps the result in
     * errorView and checks it before inflating.
     */
    public ViewStub errorStub;
    public RecyclerView primaryList;
    public RecyclerView secondaryList;
    public RecyclerView tertiaryList;
    /**
     * Registered as a click target, so taps on the bar itself reach the final branch of onClick
     * and become onOtherClick.
     */
    public View bottomLayout;
    public TextView resetButton;
    public TextView confirmButton;
    public View errorView;
    /**
     * Kept in step with the three adapters by setEVent; while it is null, onClick skips every
     * callback but still reports the tap for tracking.
     */
    public FilterActionListener listener;

    public WikiSeriesThreeListView(Context context) {
        this(context, null, 0);
    }

    public WikiSeriesThreeListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WikiSeriesThreeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root adds the layout's views as children, so the lookups
        // below search them; a missing id yields null and the later setAdapter or
        // setOnClickListener call throws.
        LayoutInflater.from(getContext()).inflate(R.layout.wiki_series_popup_filter_cat, this);
        primaryList = findViewById(R.id.rv_primary);
        secondaryList = findViewById(R.id.rv_secondary);
        tertiaryList = findViewById(R.id.rv_tertiary);
        resetButton = findViewById(R.id.tv_reset);
        ViewGroup loadingContainer = findViewById(R.id.loading_container);
        resetButton = findViewById(R.id.tv_reset);
        confirmButton = findViewById(R.id.tv_confirm);
        errorStub = findViewById(R.id.error);
        bottomLayout = findViewById(R.id.rl_bottom);
        primaryAdapter = new PrimaryFilterAdapter();
        primaryList.setAdapter(primaryAdapter);
        secondaryAdapter = new SecondaryFilterAdapter();
        secondaryList.setAdapter(secondaryAdapter);
        tertiaryAdapter = new TertiaryFilterAdapter(false);
        tertiaryList.setAdapter(tertiaryAdapter);
        confirmButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
    }

    /**
     * The listener type also extends each adapter's selection interface, so the same object is
     * handed to all three adapters; assigning only the listener field would leave the adapters'
     * own listener fields unchanged.
     */
    public void setEVent(FilterActionListener listener) {
        this.listener = listener;
        primaryAdapter.listener = listener;
        secondaryAdapter.listener = listener;
        tertiaryAdapter.listener = listener;
    }

    /**
     * Calls selectFirst on the primary adapter and clears the other two selections without
     * replacing any data.
     */
    public void refreshAdapters() {
        primaryAdapter.selectFirst();
        secondaryAdapter.clearSelection();
        tertiaryAdapter.clearSelection();
    }

    /**
     * Jumps the primary list to selectIndex and clears both lower columns; only the tertiary
     * adapter also gets refresh.
     */
    public void scrollPrimaryAndRefresh(int selectIndex) {
        scrollPrimary(selectIndex);
        secondaryAdapter.clearSelection();
        tertiaryAdapter.clearSelection();
        tertiaryAdapter.refresh();
    }

    public void refreshSecondaryAndTertiary() {
        notifyLevelChanged(1);
        tertiaryAdapter.clearSelection();
        tertiaryAdapter.refresh();
    }

    /**
     * Unlike the other helpers, this animates the secondary list to secondaryIndex; the tertiary
     * selection is cleared but that adapter is not refreshed.
     */
    public void resetSecondaryPosition(int secondaryIndex) {
        notifyLevelChanged(1);
        secondaryList.smoothScrollToPosition(secondaryIndex);
        tertiaryAdapter.clearSelection();
    }

    public void refreshSecondary() {
        secondaryAdapter.clearSelection();
    }

    /**
     * Selections are cleared before setSecondData redraws, so the new secondary rows bind without
     * the old selection; both lists then jump to item 0 and the tertiary column refreshes last.
     * Example: after a five-item list, the secondary column shows those five rows from the top.
     */
    public void resetWithData(List<? extends FilterItem> list) {
        refreshAdapters();
        scrollPrimary(0);
        setSecondData(list);
        scrollSecondary(0);
        tertiaryAdapter.refresh();
    }

    public void setBottomBackgroundColor(int colorInt) {
        bottomLayout.setBackgroundColor(colorInt);
    }

    public void setFirstBackColor(int colorInt) {
        primaryList.setBackgroundColor(colorInt);
    }

    public void setBottomHeight(int height) {
        bottomLayout.getLayoutParams().height = height;
    }

    /**
     * false sets GONE, which frees the bar's space and also stops the taps that would reach
     * onOtherClick.
     */
    public void setOutsideCancel(boolean isOutsideCancel) {
        bottomLayout.setVisibility(isOutsideCancel ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes the items field directly and only redraws; unlike setPrimaryData, no adapter method
     * beyond the redraw is called here.
     */
    public void setDataNoDefault(List<? extends FilterItem> list) {
        primaryAdapter.items = list;
        notifyLevelChanged(0);
    }

    public void setPrimaryData(List<? extends FilterItem> list) {
        primaryAdapter.setItems(list);
    }

    public void setSecondData(List<? extends FilterItem> list) {
        secondaryAdapter.items = list;
        notifyLevelChanged(1);
    }

    /**
     * Later calls only make the cached view visible again; no method in this class hides it.
     */
    public void showErrorView() {
        if (errorView == null) {
            errorView = errorStub.inflate();
            Button button = errorView.findViewById(R.id.btn_reload);
            button.setOnClickListener(this);
        }
        errorView.setVisibility(VISIBLE);
    }

    public void setTertiaryData(List<? extends FilterItem> list) {
        tertiaryAdapter.items = list;
        notifyLevelChanged(2);
    }

    // 0: primary, 1: secondary, 2: tertiary; any other level is ignored.
    public void notifyLevelChanged(int level) {
        // Each handled level triggers notifyDataSetChanged, which rebinds every visible row of
        // that column.
        RecyclerView.Adapter adapter = null;
        switch (level) {
            case 0:
                adapter = primaryAdapter;
                break;
            case 1:
                adapter = secondaryAdapter;
                break;
            case 2:
                adapter = tertiaryAdapter;
                break;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollPrimary(int index) {
        primaryList.scrollToPosition(index);
    }

    public void scrollSecondary(int position) {
        secondaryList.scrollToPosition(position);
    }

    /**
     * Of the views this class registers, only rl_bottom reaches the final branch. The tracking
     * call runs after dispatch whether or not a listener is set.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reload) {
            if (listener != null) {
                listener.onReloadClick();
            }
        } else if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirmClick();
            }
        } else if (v.getId() == R.id.tv_reset) {
            if (listener != null) {
                listener.onResetClick();
            }
        } else {
            if (listener != null) {
                listener.onOtherClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * One object serves the three adapters' item callbacks and the four panel events.
     */
    public interface FilterActionListener extends PrimaryFilterAdapter.OnPrimarySelectListener, SecondaryFilterAdapter.OnSecondaryItemSelectListener, TertiaryFilterAdapter.OnTertiaryItemClickListener {
        void onReloadClick();

        void onConfirmClick();

        void onResetClick();

        void onOtherClick();
    }
}

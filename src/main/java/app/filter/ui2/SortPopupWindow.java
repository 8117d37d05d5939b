/*
 * Full-width popup that drops down below an anchor and lists sort options through
 * PriceSortAdapter. The constructor inflates the layout, wires the adapter and the bottom view,
 * and loads a fresh ArrayList of the given filters. show sizes the window according to the API
 * level, opens it below the anchor and checks the given index. Picking an option stores its index,
 * tells OnPopupSelectListener and dismisses the popup. A tap on the bottom view only dismisses it.
 */
package app.filter.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.R;
import com.privinia.zzkit.bean.FilterSort;

import app.common.util.view.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SortPopupWindow extends PopupWindow
        implements View.OnClickListener, PriceSortAdapter.OnSortSelectedListener {
    public final Context context;
    public View contentView;
    public RecyclerView recyclerView;
    public View bottomView;

    public PriceSortAdapter sortAdapter;
    public final OnPopupSelectListener listener;
    public int selectedIndex;


    public SortPopupWindow(Context context, List<FilterSort> searchFilters, OnPopupSelectListener listener) {
        this.context = context;
        this.listener = listener;

        contentView = LayoutInflater.from(this.context)
                .inflate(R.layout.popup_filter_sort_price, null);
        recyclerView = contentView.findViewById(R.id.recyclerview);
        bottomView = contentView.findViewById(R.id.rl_bottom);

        sortAdapter = new PriceSortAdapter(this);
        recyclerView.setAdapter(sortAdapter);
        bottomView.setOnClickListener(this);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.anim_pop_window);

        // The list is rebuilt so later adds or removals on the caller's list do not change what
        // the adapter shows. The FilterSort objects themselves are still shared.
        List<FilterSort> sortList = new ArrayList<>(searchFilters);
        sortAdapter.sorts = sortList;
        sortAdapter.notifyDataSetChanged();
    }

    public void show(View anchor, int sortedIndex) {
        // Above API 24 the window wraps its content, and the bottom view is at least as tall as
        // the bottom bar. On API 24 the height runs from the anchor's bottom to the screen bottom:
        // a 2000px display with the anchor ending at 300 gives 1700. Lower levels fill the parent.
        if (Build.VERSION.SDK_INT > 24) {
            int bottomBarHeight = ScreenUtils.getBottomBarHeight(anchor.getContext());
            bottomView.setMinimumHeight(bottomBarHeight);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }

        showAsDropDown(anchor);
        // The selection is set after showing, and the notify rebinds the rows so the check mark
        // matches sortedIndex.
        sortAdapter.selectedPosition = sortedIndex;
        sortAdapter.notifyDataSetChanged();
    }


    @Override
    public void onSortSelected(int position) {
        // The index is kept after dismissal, so the owner can read the last choice from
        // selectedIndex.
        selectedIndex = position;

        if (listener != null) {
            listener.onItemSelected(selectedIndex);
        }
        dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Closing through the bottom view never calls the listener, so the owner's sort stays
        // unchanged.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnPopupSelectListener {

        void onItemSelected(int selectedIndex);
    }
}

/*
 * Popup grid of brand rows with reset and confirm buttons. setData marks the rows whose ids appear
 * in a comma-separated string and shows all rows, or the first seven plus a "查看更多" entry when
 * there are more. Item taps toggle ids in pendingIds. Confirm copies pendingIds into checkedIds,
 * rewrites the rows' is_checked flags, writes the joined ids into the owning FilterBarFragment and
 * posts a FilterChangeEvent. Reset and outside taps change only the pending set, which the next
 * setData rebuilds. The callback must be a FilterFragmentListener, because confirm and the special
 * item cast it.
 */
package app.filter.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.j.i.device.DensityUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.bean.FilterSort;

import app.login.listener.LoginChecker;
import data.FilterChangeEvent;
import app.jd.cart.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilterGridPopup extends PopupWindow implements View.OnClickListener, FilterAdapter.OnFilterListener {
    public final Context context;
    public View contentView;
    public int columns = 4;
    public FilterAdapter adapter;
    /**
     * Rows handed to the adapter, taken from setData's list; they may include the extra more
     * entry.
     */
    public List<FilterSort> displayRows = new ArrayList();
    /**
     * Committed selection, changed only by setData and by confirm.
     */
    public final List<String> checkedIds = new ArrayList<>();
    /**
     * Working selection toggled by item taps; it is discarded unless confirm is pressed.
     */
    public List<String> pendingIds = new ArrayList<>();
    /**
     * The caller's own list, whose is_checked flags are rewritten on setData and on confirm;
     * FilterBarFragment passes its brandRows.
     */
    public List<FilterSort> sourceRows = new ArrayList<>();
    public final SelectionCallback callback;

    public interface SelectionCallback {
    }

    public FilterGridPopup(Context context, int columns, SelectionCallback listener) {
        this.context = context;
        this.columns = columns;
        this.callback = listener;
        this.contentView = LayoutInflater.from(this.context).inflate(R$layout.popup_filter_grid_view, null);
        RecyclerView rv = this.contentView.findViewById(R.id.rv_sort);
        View view = this.contentView.findViewById(R.id.view_bg);
        GridLayoutManager manager = new GridLayoutManager(this.context, this.columns);
        this.adapter = new FilterAdapter(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(this.adapter);
        // The decoration is an inner class that reads context, which has already been assigned
        // above.
        rv.addItemDecoration(new SpacingDecoration());
        this.setContentView(this.contentView);
        this.setWidth(-1);
        this.setAnimationStyle(R.style.anim_pop_window);
        this.setBackgroundDrawable(new ColorDrawable());
        this.setSoftInputMode(16);
        // Tapping fl_filter closes the popup without committing anything.
        this.contentView.findViewById(R.id.fl_filter).setOnClickListener(this);
        this.contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        this.contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * Sets is_checked directly on the caller's FilterSort objects: 1 when the row's id is in
     * selectedIds, else 0. An empty string checks nothing.
     */
    public void setData(List<FilterSort> sorts, int total, String selectedIds) {
        this.checkedIds.clear();
        this.sourceRows = sorts;
        if (!TextUtils.isEmpty(selectedIds)) {
            this.checkedIds.addAll(Arrays.asList(selectedIds.split(",")));
        }

        for (FilterSort sort : sorts) {
            sort.is_checked = 0;
            for (String id : this.checkedIds) {
                if (TextUtils.equals(id, sort.row_id)) {
                    sort.is_checked = 1;
                }
            }
        }

        this.pendingIds = LoginChecker.copyList(this.checkedIds);
        this.displayRows = LoginChecker.copyList(sorts);
        // Every row is shown when total or the list size is at most 7; for example, total 5 with
        // 10 rows shows all 10. Otherwise 20 rows with total 20 give 8 cells: rows 0 to 6 and the
        // "-1" more entry.
        if (total <= 7 || this.displayRows.size() <= 7) {
            this.adapter.setItems(this.displayRows);
        } else {
            // subList is a view, so adding the more entry also inserts it into displayRows at
            // index 7.
            List<FilterSort> subList = this.displayRows.subList(0, 7);
            subList.add(new FilterSort("-1", "查看更多"));
            this.adapter.setItems(subList);
        }

    }

    public void showAtAnchor(View view) {
        // Above API 24 the content gets a minimum height equal to the real screen height. On API
        // 24 the height is the screen height minus the anchor's bottom edge.
        if (Build.VERSION.SDK_INT > 24) {
            int height;
            Context context = view.getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                height = DensityUtils.getScreenHeight(context);
            } else {
                Display display = wm.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getRealMetrics(outMetrics);
                height = outMetrics.heightPixels;
            }

            this.contentView.setMinimumHeight(height);
            this.setHeight(-2);
        } else if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
        } else {
            this.setHeight(-1);
        }

        // Nothing is shown when setData left no rows.
        if (this.displayRows != null && this.displayRows.size() != 0) {
            this.showAsDropDown(view);
        }

    }

    @Override
    public void onSpecialItemClick() {
        if (this.callback != null) {
            FilterFragmentListener listener = (FilterFragmentListener) this.callback;
            if (listener.owner.callback != null) {
                listener.owner.callback.onFilterChanged(listener.owner.getSelectedIds(), listener.owner.selectedNames);
            }
        }

        this.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Reset clears only the pending set and the adapter's marks; checkedIds and the fragment
        // keep the old selection until confirm.
        if (view.getId() == R.id.tv_reset) {
            this.pendingIds.clear();
            this.adapter.clearSelection();
        } else if (view.getId() == R.id.tv_confirm) {
            // Confirm commits pending into checked and refreshes the rows' flags, so the next open
            // shows them.
            this.checkedIds.clear();
            this.checkedIds.addAll(this.pendingIds);

            for (FilterSort sort : this.sourceRows) {
                sort.is_checked = 0;
                for (String id : this.checkedIds) {
                    if (TextUtils.equals(id, sort.row_id)) {
                        sort.is_checked = 1;
                    }
                }
            }

            if (this.callback != null) {
                String selectedIds = this.joinCheckedIds();
                String temp_ids = null;
                FilterFragmentListener listener = (FilterFragmentListener) this.callback;
                // selectedIds is written before updateBrandLabel and the event so that both use
                // the confirmed ids; selectedNames becomes null.
                listener.owner.selectedIds = selectedIds;
                listener.owner.selectedNames = temp_ids;
                Logger.logDebug("111111", "brand pop 选择了 = " + selectedIds + " temp_ids = " + temp_ids);
                listener.owner.updateBrandLabel();
                String cls = listener.owner.getActivity().getClass().getCanonicalName();
                FilterChangeEvent event = new FilterChangeEvent(listener.owner.sortId, listener.owner.getSelectedIds(), cls);
                EventBus.getDefault().post(event);
            }

            // Dismissing also fires the owner's dismiss listener, which refreshes the brand label
            // again.
            this.dismiss();
        } else if (view.getId() == R.id.fl_filter) {
            this.dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onItemSelected(String id) {
        if (this.pendingIds.contains(id)) {
            this.pendingIds.remove(id);
        } else {
            this.pendingIds.add(id);
        }

        Logger.logDebug("111111", "临时选择了 = " + Arrays.asList(this.pendingIds));
    }

    /**
     * Joins checkedIds in list order with commas, e.g. ["3","9"] gives "3,9"; an empty list gives
     * "".
     */
    public String joinCheckedIds() {
        String result = "";
        for (String id : this.checkedIds) {
            if (TextUtils.isEmpty(result)) {
                result = id;
            } else {
                result = result + "," + id;
            }
        }

        return result;
    }

    /**
     * Pads every side of each cell by the same spacing, so neighbouring cells end up twice that
     * distance apart.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing = 4;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(this.spacing, this.spacing, this.spacing, this.spacing);
        }

        public SpacingDecoration() {
            // Converts the 4 dp default into pixels once, using the outer popup's context.
            this.spacing = DensityUtils.dpToPx(FilterGridPopup.this.context, this.spacing);
        }
    }
}

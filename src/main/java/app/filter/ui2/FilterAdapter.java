/*
 * Shows filter tags in a RecyclerView with multi-select. Normal tags toggle their own is_checked
 * and report their row_id, while a tag whose row_id is "-1" gets a special background and only
 * fires onSpecialItemClick. setItems stores the list and builds a parallel itemTypes list that
 * getItemViewType reads by position, so both lists must stay the same length. Selection state
 * lives in the FilterSort objects, and clearSelection or any normal click refreshes every row.
 */
package app.filter.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;
import com.privinia.zzkit.base.R$drawable;
import com.privinia.zzkit.bean.FilterSort;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选标签列表适配器（多选模式）
 * 支持普通标签和特殊标签两种类型
 */
public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnFilterListener listener;
    /**
     * Holds 1 for special rows and 0 for normal ones, indexed by adapter position.
     */
    public final List<Integer> itemTypes = new ArrayList<>();  // 记录每个位置的 ViewType
    /**
     * Null until setItems is called; getItemCount reports 0 until then.
     */
    public List<FilterSort> items;

    /**
     * Requires a non-null list whose rows all have a non-null row_id, since row_id.equals is
     * called on each row. Changing the list elsewhere without calling this again leaves itemTypes
     * out of step with items.
     */
    public void setItems(List<FilterSort> items) {
        this.items = items;
        itemTypes.clear();
        for (int i = 0; i < items.size(); i++) {
            // Example: row_ids "3", "-1", "7" give the types 0, 1, 0.
            if (items.get(i).row_id.equals("-1")) {
                itemTypes.add(1);  // 特殊 ViewType
            } else {
                itemTypes.add(0);  // 普通 ViewType
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 清空所有选中状态
     */
    public void clearSelection() {
        // A null or empty list is skipped, but the refresh still runs.
        if (this.items != null && this.items.size() > 0) {
            for (FilterSort sort : this.items) {
                sort.is_checked = 0;
            }
        }
        notifyDataSetChanged();
    }

    public FilterAdapter(OnFilterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemTypes.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both types inflate the same layout; they differ only in the background set in
        // SpecialViewHolder and in how clicks are handled.
        if (viewType == 1) {
            return new SpecialViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R$layout.item_grid_layout, parent, false));
        } else {
            return new NormalViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R$layout.item_grid_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the holder type is checked, so the position must exist in items.
        FilterSort item = items.get(position);
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).bind(item);
        } else if (holder instanceof SpecialViewHolder) {
            ((SpecialViewHolder) holder).bind(item);
        }
    }

    // 普通标签的 ViewHolder
    public class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView checkedTextView;
        public NormalViewHolder(View itemView) {
            super(itemView);
            checkedTextView = itemView.findViewById(R.id.tv_filter);
            itemView.setOnClickListener(this);
        }
        public void bind(FilterSort item) {
            checkedTextView.setText(item.row_name);
            // Only 0 means unchecked; any other value shows the tag as checked in the product
            // colour.
            if (item.is_checked == 0) {
                checkedTextView.setChecked(false);
                checkedTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color333));
            } else {
                checkedTextView.setChecked(true);
                checkedTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.product_color));
            }
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // The try block also covers an unbound holder: getAdapterPosition returns -1,
            // items.get throws, and the exception is printed instead of toggling anything.
            try {
                // 切换当前项的选中状态
                FilterSort item = items.get(getAdapterPosition());
                if (1 == item.is_checked) {
                    item.is_checked = 0;
                } else {
                    item.is_checked = 1;
                }
                // Full refresh; the listener receives only the row_id, whether the tag was checked
                // or unchecked.
                FilterAdapter.this.notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(item.row_id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after the try block whether or not it threw.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    // 特殊标签的 ViewHolder
    public class SpecialViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView checkedTextView;
        public SpecialViewHolder(View itemView) {
            super(itemView);
            checkedTextView = itemView.findViewById(R.id.tv_filter);
            itemView.setOnClickListener(this);
            // 设置特殊背景
            checkedTextView.setBackgroundResource(R$drawable.shape_special_item_bg);
        }
        /**
         * Only the text is set; the special row never shows is_checked.
         */
        public void bind(FilterSort item) {
            checkedTextView.setText(item.row_name);
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Unbound clicks are tracked and ignored. A bound click never changes the selection
            // and only notifies onSpecialItemClick.
            int position = getAdapterPosition();
            if (position == -1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                listener.onSpecialItemClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    // 回调接口
    public interface OnFilterListener {
        // 特殊标签点击事件
        void onSpecialItemClick();
        // 普通标签选中事件
        void onItemSelected(String rowId);
    }
}

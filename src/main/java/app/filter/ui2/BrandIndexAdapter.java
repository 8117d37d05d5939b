/*
 * Shows a selectable brand list in a RecyclerView where tapping a FilterSort row toggles its
 * is_checked flag and reports its row_id and row_name to a SelectListener. The adapter only
 * creates item rows. Section titles are not adapter items: StickyHeaderDecoration inflates them
 * through createHeader, fills them with bindHeader and keys them by getSectionId. Selection lives
 * in the shared FilterSort objects, so setSelectedIds and clicks both change the list in place and
 * then refresh the whole adapter.
 */
package app.filter.ui2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * 品牌索引适配器
 * 支持分组标题（StickyHeader）和可选择的列表项
 */
public class BrandIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer<BrandIndexAdapter.HeaderViewHolder> {
    /**
     * May be null; the click handler checks it before calling.
     */
    public final SelectListener listener;
    /**
     * Public and filled by callers. getItemCount and the decoration read it directly, so it must
     * not be null, and a refresh is needed after changing it.
     */
    public List<FilterSort> items = new ArrayList<>();

    /**
     * 根据 id 设置选中状态
     * @param brandNames 逗号分隔的 id 字符串
     */
    public void setSelectedIds(String brandNames) {
        // Each comma-separated token is compared exactly against row_id, with no trimming. For
        // "12,34", only rows whose row_id is "12" or "34" end up checked and every other row is
        // reset to 0. An empty or null string takes the else branch and unchecks everything.
        if(!TextUtils.isEmpty(brandNames) && this.items != null && this.items.size() > 0) {
            String[] names = brandNames.split(",");
            for (FilterSort sort : this.items) {
                sort.is_checked = 0;
                for (String name : names) {
                    if(name.equals(sort.row_id)) {
                        sort.is_checked = 1;
                        break;
                    }
                }
            }
        } else if (this.items != null) {
            // 清空所有选中状态
            for (FilterSort sort : this.items) {
                sort.is_checked = 0;
            }
        }
        // Runs on every path, even when items is null or empty.
        notifyDataSetChanged();
    }

    /**
     * Called by the decoration for the first row of a section; the title comes from that row's
     * letter field.
     */
    public void bindHeader(RecyclerView.ViewHolder holder, int position) {
        ((HeaderViewHolder)holder).titleView.setText(String.valueOf(items.get(position).letter));
    }

    /**
     * viewType is not read; each call inflates a new header view, which the decoration then
     * measures and caches.
     */
    public RecyclerView.ViewHolder createHeader(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R$layout.brand_index_list_item_header, parent, false));
    }

    public BrandIndexAdapter(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every adapter position is a plain item row; headers exist only as decoration drawings.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R$layout.index_list_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    /**
     * Positions past the end return -1, which the decoration treats as no header, so probing
     * position + 1 at the list end causes no index error. Otherwise the key is the row's
     * getFirst_char value, and neighbouring rows with equal keys share one header.
     */
    public long getSectionId(int position) {
        if(position >= items.size()) {
            return -1;
        }
        FilterSort sort = items.get(position);
        return  sort.getFirst_char();
    }

    /**
     * 品牌列表项 ViewHolder
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final ImageView checkIconView;
        public final int checkIconRes = R$drawable.ic_xuanzhong;
        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            checkIconView = itemView.findViewById(R.id.iv_choose);
            itemView.setOnClickListener(this);
        }

        public void bind(int position) {
            // Guards the no-position value; any other position must lie within items.
            if (position == -1) {
                return;
            }
            String row_name = items.get(position).row_name;
            nameView.setText(row_name);
            // Only 1 counts as checked; any other value hides the icon.
            if (items.get(position).is_checked == 1) {
                checkIconView.setVisibility(View.VISIBLE);
                checkIconView.setImageResource(checkIconRes);
            } else {
                checkIconView.setVisibility(View.GONE);
            }
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // A click while the holder is not bound to a position is only tracked, not toggled.
            if(getAdapterPosition() == -1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            FilterSort item = items.get(getAdapterPosition());
            if (item.is_checked == 1) {
                item.is_checked = 0;
            } else {
                item.is_checked = 1;
            }
            // The whole list is refreshed rather than one row. The listener gets the same call for
            // checking and unchecking, carrying only the id and name.
            BrandIndexAdapter.this.notifyDataSetChanged();
            if (listener != null) {
                listener.onItemChosen(item.row_id, item.row_name);
            }
            // Tracking runs after the state change, so every click path reaches a tracking call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 分组标题 ViewHolder
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_header);
        }
    }

    /**
     * 品牌选择回调接口
     */
    public interface SelectListener {
        void onItemChosen(String rowId, String rowName);
    }
}

/*
 * Multi-select third-level list. Each holder remembers the item it last bound, and a click flips
 * that item's flag, updates the row's look in place and then tells OnTertiaryItemClickListener.
 * Rows are not rebound on click, so other rows stay as drawn. The listener is read when a holder
 * is created, so holders made before the field is set carry a null listener.
 */
package app.filter.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.R;

import java.util.List;

public class TertiaryFilterAdapter extends RecyclerView.Adapter {

    public boolean showIcon;
    public List<? extends FilterItem> items;
    public OnTertiaryItemClickListener listener;

    public interface OnTertiaryItemClickListener {
        void onTertiaryItemClick(FilterItem item, int position);
    }

    /**
     * The no-argument constructor shows the check icon on selected rows; the other constructor
     * lets the caller choose.
     */
    public TertiaryFilterAdapter() {
        this.showIcon = true;
    }

    public TertiaryFilterAdapter(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ((TertiaryViewHolder) holder).bind(items, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_cat_tertiary, parent, false);
        // The current listener and showIcon are copied into the holder, so later changes to these
        // fields reach only holders created afterwards.
        return new TertiaryViewHolder(v, listener, showIcon);
    }

    /**
     * Dropping the list makes getItemCount return 0, emptying the view.
     */
    public void clearItems() {
        this.items = null;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class TertiaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CheckedTextView textView;
        public OnTertiaryItemClickListener listener;
        public FilterItem item;
        public boolean showIcon = false;

        public TertiaryViewHolder(@NonNull View itemView, OnTertiaryItemClickListener listener, boolean showIcon) {
            super(itemView);
            this.listener = listener;
            textView = itemView.findViewById(R.id.tv_filter);
            textView.setOnClickListener(this);
            this.showIcon = showIcon;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            try {
                // The toggle acts on the item from the last bind, and the listener receives the
                // flag already flipped.
                item.setSelected(!item.isSelected());
                updateState();
                if (listener != null) {
                    listener.onTertiaryItemClick(item, getAdapterPosition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Selected rows get checked, bold and, when showIcon is true, the ic_sel drawable on the
         * right. Unselected rows always lose all compound drawables, so an icon never survives a
         * toggle off.
         */
        public final void updateState() {
            if (item.isSelected()) {
                textView.setChecked(true);
                textView.setTypeface(null, Typeface.BOLD);
                if (showIcon) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sel, 0);
                }
            } else {
                textView.setChecked(false);
                textView.setTypeface(null, Typeface.NORMAL);
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        public void bind(List<? extends FilterItem> items, int position) {
            item = items.get(position);
            textView.setText(item.getShow_name());
            updateState();
        }
    }

    /**
     * Clears every flag without notifying; call refresh afterwards to redraw the rows.
     */
    public void clearSelection() {
        if (items != null) {
            for (FilterItem item : items) {
                item.setSelected(false);
            }
        }
    }
}

/*
 * Second-level list that only reports clicks. Each holder passes its position back to
 * onItemSelected, which hands the matching item and position to OnSecondaryItemSelectListener. The
 * adapter never changes selection flags on click, so which rows show as checked depends on whoever
 * sets the items' flags and then refreshes the list. Unlike the primary list, clicking an already
 * checked row still fires the listener.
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

public class SecondaryFilterAdapter extends RecyclerView.Adapter implements ItemSelectListener {

    public List<? extends FilterItem> items;
    public OnSecondaryItemSelectListener listener;

    @Override
    public void onItemSelected(int position) {
        // The position comes from getAdapterPosition after the NO_POSITION check in onClick, so it
        // addresses the current items list.
        listener.onSecondaryItemSelected(items.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding errors, such as a wrong holder type or an out-of-range position, are printed and
        // the row is left as it was.
        try {
            ((SecondaryViewHolder) holder).bind(items, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_cat_secondary, parent, false);
        return new SecondaryViewHolder(v, this);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class SecondaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView textView;
        public ItemSelectListener listener;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                if (listener != null) {
                    try {
                        listener.onItemSelected(getAdapterPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public SecondaryViewHolder(@NonNull View itemView, ItemSelectListener listener) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_filter);
            textView.setOnClickListener(this);
            this.listener = listener;
        }

        /**
         * Checked state and bold type mirror isSelected; unlike the primary list, no background is
         * set here.
         */
        public void bind(List<? extends FilterItem> items, int position) {
            textView.setText(items.get(position).getShow_name());
            if (items.get(position).isSelected()) {
                textView.setChecked(true);
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                textView.setChecked(false);
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    public interface OnSecondaryItemSelectListener {
        void onSecondaryItemSelected(FilterItem item, int position);
    }

    /**
     * Clears every item's flag but does not notify the adapter, so rows keep their old look until
     * the caller triggers a rebind; a null list is a no-op.
     */
    public void clearSelection() {
        if (items != null) {
            for (FilterItem item : items) {
                item.setSelected(false);
            }
        }
    }
}

/*
 * Single-select first-level list. setItems marks item 0 selected, and a click on an unchecked row
 * reaches onItemSelected through the holder, which gives exactly that index the selected flag,
 * rebinds every row and tells the OnPrimarySelectListener. Each row's background depends on
 * whether its neighbours are selected, so selection changes redraw the whole list rather than
 * single rows. The adapter holds the caller's item list and writes selection flags straight into
 * it.
 */
package app.filter.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.R;

import java.util.List;

public class PrimaryFilterAdapter extends RecyclerView.Adapter implements ItemSelectListener {

    public List<? extends FilterItem> items;
    public OnPrimarySelectListener listener;
    @Override
    public void onItemSelected(int index) {
        // Indexes at or beyond the list size are ignored, so no flags change and the listener is
        // not called.
        if (index < items.size()) {
            for (int i = 0; i < items.size(); i++) {
                FilterItem item = items.get(i);
                item.setSelected(i == index);
            }
            // Whole-list refresh, because the rows next to the old and new selection also change
            // background.
            notifyDataSetChanged();
            listener.onPositionSelected(index);
        }
    }

    public interface OnPrimarySelectListener {
        void onPositionSelected(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            ((PrimaryViewHolder) holder).bind(items, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_cat_primary, parent, false);
        return new PrimaryViewHolder(v, this);
    }

    /**
     * Only item 0 is set selected here; flags already set on other items are left as given.
     */
    public void setItems(List<? extends FilterItem> items) {
        this.items = items;
        if (this.items != null && this.items.size() > 0) {
            this.items.get(0).setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Resets selection to item 0 and redraws without calling the listener.
     */
    public void selectFirst() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(i == 0);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class PrimaryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CheckedTextView textView;
        public ItemSelectListener listener;

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                if (listener != null) {
                    // Clicks on the already checked row are dropped so the listener does not fire
                    // twice for the same selection; the click is still passed to the analytics
                    // tracker below.
                    if (!textView.isChecked()) {
                        try {
                            listener.onItemSelected(getAdapterPosition());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public PrimaryViewHolder(@NonNull View itemView, ItemSelectListener listener) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_filter);
            textView.setOnClickListener(this);
            this.listener = listener;
        }

        public void bind(List<? extends FilterItem> items, int position) {
            textView.setText(items.get(position).getShow_name());
            if (items.get(position).isSelected()) {
                textView.setChecked(true);
                textView.setBackgroundResource(R.color.white);
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                textView.setChecked(false);
                textView.setTypeface(null, Typeface.NORMAL);

                // Rounded-corner backgrounds frame the selected row. With index 2 selected, row 1
                // gets the bottom-right-corner drawable, row 3 the top-right one, and the others
                // the plain colour.
                if (position + 1 < items.size() && items.get(position + 1).isSelected()) {
                    textView.setBackgroundResource(R.drawable.bg_f5_bottom_right_corner_6dp);
                } else if (position - 1 >= 0 && items.get(position - 1).isSelected()) {
                    textView.setBackgroundResource(R.drawable.bg_f5_top_right_corner_6dp);
                } else {
                    textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), R.color.colorf5));
                }
            }
        }
    }
}

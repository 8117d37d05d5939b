/*
 * Shows a single-choice list of sort options, one checked row per FilterSort name. A click on a
 * row stores its position as selectedPosition, rebinds every row so only that one is checked, and
 * then reports the position to OnSortSelectedListener. Owners such as SortPopupWindow set sorts
 * and selectedPosition directly and must call notifyDataSetChanged themselves.
 */
package app.filter.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.R;
import com.privinia.zzkit.bean.FilterSort;

import java.util.ArrayList;
import java.util.List;

public class PriceSortAdapter extends RecyclerView.Adapter implements FilterMarker {
    /**
     * Starts at 0, so the first option is checked until the owner or a click changes it.
     */
    public int selectedPosition = 0;
    public final OnSortSelectedListener listener;
    public List<FilterSort> sorts = new ArrayList<>(0);

    public PriceSortAdapter(OnSortSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_sort_price, parent, false);
        return new SortViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SortViewHolder) holder).bind(sorts.get(position).row_name, position, selectedPosition);
    }

    @Override
    public int getItemCount() {
        return sorts.size();
    }

    public static class SortViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final CheckedTextView sortTextView;
        /**
         * Kept as a FilterMarker but cast to PriceSortAdapter on click, so passing any other
         * FilterMarker makes clicks throw ClassCastException.
         */
        public final FilterMarker sortAdapter;

        public SortViewHolder(View itemView, FilterMarker sortAdapter) {
            super(itemView);
            sortTextView = itemView.findViewById(R.id.tv_filter_sort);
            sortTextView.setOnClickListener(this);
            this.sortAdapter = sortAdapter;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // -1 is RecyclerView.NO_POSITION, returned while the holder is being removed or before
            // layout. Such a click is tracked but not handled.
            if (getAdapterPosition() == -1) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (sortAdapter != null) {
                int position = getAdapterPosition();
                PriceSortAdapter adapter = (PriceSortAdapter) sortAdapter;
                adapter.selectedPosition = position;
                // A full rebind is needed because the row that was checked before must be redrawn
                // unchecked as well.
                adapter.notifyDataSetChanged();
                adapter.listener.onSortSelected(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void bind(String text, int position, int selectedPosition) {
            sortTextView.setText(text);
            sortTextView.setChecked((position == selectedPosition));
        }
    }

    public interface OnSortSelectedListener {

        void onSortSelected(int position);
    }
}

/*
 * Callback that receives the listener to notify when a filter is selected.
 */
package holders;

import com.privinia.zzkit.holders.FilterViewHolder;

public interface FilterListener {
    void onFilterSelected(FilterViewHolder
                                  .OnFilterSelectedListener onFilterSelectedListener);
}

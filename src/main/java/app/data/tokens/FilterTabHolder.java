/*
 * Filter holder built on a parent view group; its filter-change hook does nothing.
 */
package app.data.tokens;

import android.view.ViewGroup;

import com.privinia.zzkit.holders.FilterViewHolder;

public class FilterTabHolder extends FilterViewHolder {

    public FilterTabHolder(HomeTabFragment fragment, ViewGroup parent) {
        super(parent);
    }

    @Override
    public void notifyFilterChanged() {
    }
}

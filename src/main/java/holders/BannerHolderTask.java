/*
 * Adapter data observer that refreshes the banner holder's indicator whenever the observed adapter
 * reports a general data change.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.zzkit.holders.BannerHolder;

public class BannerHolderTask extends RecyclerView.AdapterDataObserver {
    public final BannerHolder holder;

    public BannerHolderTask(BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged() {
        BannerHolder.getIndicator(holder).refresh();
    }
}

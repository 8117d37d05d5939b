/*
 * Asks the owning buy-info fragment for its next page once the list is scrolled near its end. It
 * reads the fragment's loading and has-more flags through static accessors, so a page is not
 * requested twice or after the last one.
 */
package product.detail.price;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of the buy-info list when it is scrolled close to its end.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final WikiBuyInfoFragment owner;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(WikiBuyInfoFragment owner, LinearLayoutManager layoutManager) {
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (WikiBuyInfoFragment.isLoading(owner) || !WikiBuyInfoFragment.hasMoreData(owner)) {
            return;
        }
        // Loads when two or fewer positions lie past the last visible one; e.g. 20 items with
        // position 18 visible gives 20 - 18 = 2, so the next page loads.
        if (WikiBuyInfoFragment.getAdapter(owner).getItemCount() - layoutManager.findLastVisibleItemPosition() <= 2) {
            WikiBuyInfoFragment.loadNextPage(owner);
        }
    }
}

/*
 * Favorite listener that a product detail fragment hands to its bottom bar; every callback body is
 * empty, so favorite changes, taps, long presses and exposure trigger no action.
 */
package product.detail.price;

import com.privinia.core.utilebar.widget.SelteLixItemView;

import app.seltelix.ui.FavoriteListener;

public class DetailSelteLixListener implements FavoriteListener {

    public final ProductDetailFragment owner;

    public DetailSelteLixListener(ProductDetailFragment ownerClass) {
        this.owner = ownerClass;
    }

    @Override
    public void onFavoriteChanged(boolean liked, String label) {
    }

    public void onItemTap(SelteLixItemView view) {
    }

    public void onItemLongPress(SelteLixItemView view) {
    }

    public void onItemExposed(SelteLixItemView view) {
    }
}

package product.detail.price;

import com.privinia.core.utilebar.widget.SelteLixItemView;

import app.seltelix.ui.FavoriteListener;

public class DetailSelteLixListener implements FavoriteListener {

    public final ProductDetailFragment owner;

    public DetailSelteLixListener(ProductDetailFragment ownerClass) {
        this.owner = ownerClass;
    }

    @Override
    public void onItemTap(SelteLixItemView view) {
    }

    @Override
    public void onItemLongPress(SelteLixItemView view) {
    }

    @Override
    public void onItemExposed(SelteLixItemView view) {
    }
}

/*
 * Keeps the detail fragment for the shop adapter's buy-sheet callback; no methods are overridden
 * here.
 */
package app.detail.haojia;

import detail.buysheet.ShopItemAdapter;

public class DetailPresenterCallback implements ShopItemAdapter.BuySheetCallback {
    public final HaojiaDetailFragment fragment;

    public DetailPresenterCallback(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }
}

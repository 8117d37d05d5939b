/*
 * Keeps the detail fragment for the shop adapter's action callback; no methods are overridden
 * here.
 */
package app.detail.haojia;

import detail.buysheet.ShopItemAdapter;

public class DetailActionCallback implements ShopItemAdapter.ShopActionCallback {
    public final HaojiaDetailFragment fragment;

    public DetailActionCallback(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }
}

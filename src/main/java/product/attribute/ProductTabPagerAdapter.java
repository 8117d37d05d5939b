/*
 * Serves the product detail tabs as fragments chosen by each tab bean's type. The constructor
 * builds one fragment for each of the haojia, history_price, shop and price keys, passing in the
 * shared hosts, callback, product id and listeners. getItem hands those fragments out. It falls
 * back to a new WikiBuyInfoFragment when a key is unknown, and to createTab when the key is
 * already owned by another position. Count and titles come straight from tabBeans, which getCount
 * treats as empty while it is null.
 */
package product.attribute;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privinia.core.product_detail.bean.WikiBuyInfoBea;

import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;

import product.detail.holder.RealTimePriceViewHolder;
import product.detail.price.BaseDetailFragment;
import product.detail.price.HaoJiaActions;
import product.detail.price.HaoJiaTab;
import product.detail.price.PriceListFragment;
import product.detail.price.PriceRemindFragment;
import product.detail.price.WikiBuyInfoFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详情tab页
 */
public class ProductTabPagerAdapter extends FragmentPagerAdapter {

    public FilterEvents detailHost;
    public FilterContracts infoHost;

    public List<WikiBuyInfoBea.TabDataBean> tabBeans;

    public Map<String, BaseDetailFragment> tabContents = new HashMap<>();

    /**
     * Remembers the first position that received each prebuilt fragment. Entries are never
     * removed, so that first position stays the owner for the life of this adapter.
     */
    private final Map<String, Integer> tabPositions = new HashMap<>();

    public Mapping callback;
    public String productId;

    public PriceRemindFragment.RemindSubmitListener historyTabListener;
    public RealTimePriceViewHolder.RealTimePriceListener priceTabListener;
    public HaoJiaActions.HaoJiaTabListener haoJiaTabListener;

    public ProductTabPagerAdapter(FragmentManager fm, FilterEvents detailView, Mapping callback,
                                  FilterContracts infoView, String productId, PriceRemindFragment.RemindSubmitListener historyTabListener, RealTimePriceViewHolder.RealTimePriceListener realListener, HaoJiaActions.HaoJiaTabListener haoListener) {
        // Behavior flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the visible page reaches the RESUMED state.
        super(fm, 1);
        this.detailHost = detailView;
        this.infoHost = infoView;
        this.productId = productId;
        this.callback = callback;

        this.historyTabListener = historyTabListener;
        this.priceTabListener = realListener;
        this.haoJiaTabListener = haoListener;

        // All four tab fragments are built once here and reused; getItem hands out these same
        // instances by tab type key, each to one position only.
        tabContents.clear();
        tabContents.put("haojia", new HaoJiaTab(detailView, infoView, this.callback, this.productId, haoJiaTabListener));
        PriceRemindFragment historyTab = new PriceRemindFragment(detailView, infoView, this.productId);
        historyTab.setRemindListener(this.historyTabListener);
        tabContents.put("history_price", historyTab);
        tabContents.put("shop", new WikiBuyInfoFragment(detailView, infoView));
        tabContents.put("price", new PriceListFragment(detailView, infoView, this.priceTabListener));
    }

    @Override
    public int getCount() {
        if (tabBeans == null) {
            return 0;
        }
        return tabBeans.size();
    }

    /**
     * Maps a tab bean to its prebuilt fragment by tab_type: null bean or empty type means "price";
     * an unknown type gets a fresh WikiBuyInfoFragment each call, and a repeated type at another
     * position gets a fresh fragment of that type.
     */
    @Override
    public BaseDetailFragment getItem(int position) {
        // The pager asks only for positions below getCount, and getCount is non-zero only once
        // tabBeans is set.
        WikiBuyInfoBea.TabDataBean tab = tabBeans.get(position);
        String type = "";
        if (tab != null && !TextUtils.isEmpty(tab.getTab_type())) {
            type = tab.getTab_type();
        } else {
            type = "price";
        }
        BaseDetailFragment tabContent = tabContents.get(type);
        if (tabContent == null) {
            //默认为购买信息
            tabContent = new WikiBuyInfoFragment(detailHost, infoHost);
        } else {
            // Example: for tabs price, haojia, price, position 0 gets the prebuilt
            // PriceListFragment and is recorded as its owner. Position 2 then finds owner 0 and
            // gets a new fragment from createTab. The owner != position comparison unboxes the
            // Integer before comparing.
            Integer owner = tabPositions.get(type);
            if (owner == null) {
                tabPositions.put(type, position);
            } else if (owner != position) {
                tabContent = createTab(type);
            }
        }
        return tabContent;
    }

    /**
     * Builds a fresh fragment with the same arguments the constructor uses. The shop key, and any
     * other key, falls to the default WikiBuyInfoFragment.
     */
    private BaseDetailFragment createTab(String type) {
        switch (type) {
            case "haojia":
                return new HaoJiaTab(detailHost, infoHost, callback, productId, haoJiaTabListener);
            case "history_price":
                PriceRemindFragment historyTab = new PriceRemindFragment(detailHost, infoHost, productId);
                historyTab.setRemindListener(historyTabListener);
                return historyTab;
            case "price":
                return new PriceListFragment(detailHost, infoHost, priceTabListener);
            default:
                return new WikiBuyInfoFragment(detailHost, infoHost);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabBeans.get(position).getTitle();
    }
}

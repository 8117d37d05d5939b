/*
 * Tab fragment that lists shops for the product, fetched page by page from the buy-info endpoint
 * with the inherited hashId and selectedSpec. The view is created once and kept in topBgView, and
 * the adapter and a LoadMoreScrollListener are attached at that point. The listener reads loading,
 * hasMore and the adapter through the static accessors at the bottom and calls loadNextPage.
 * loadContent and onResume start from page 1 only while the adapter is empty; a response that
 * leaves rows advances page, and a failed response or one without a shop list clears hasMore,
 * which stops scroll loads.
 */
package product.detail.price;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;

import app.common.util.ToastUtils;
import app.data.ApiClient;
import product.attribute.ShopInfoAdapter;
import app.filter.core.FilterEvents;
import app.filter.core.FilterContracts;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买信息 Tab，分页加载商家列表。
 */
public class WikiBuyInfoFragment extends BaseDetailFragment {

    /**
     * Next page to request; reset to 1 by loadContent and incremented after any response that
     * leaves rows in the list.
     */
    public int page = 1;
    public LinearLayout emptyView;
    public ShopInfoAdapter adapter;
    /**
     * Set while a request is in flight; the scroll listener checks it together with hasMore before
     * asking for another page.
     */
    public boolean loading;
    public boolean hasMore;

    public WikiBuyInfoFragment() {
        super(null, null);
    }

    public WikiBuyInfoFragment(FilterEvents presenter, FilterContracts activity) {
        super(presenter, activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the first page on each resume while the list is still empty, e.g. after the
        // first load failed.
        if (adapter != null && adapter.getItemCount() == 0) {
            loadContent();
        }
    }

    @Override
    public void loadContent() {
        // Rows already present mean the content is loaded, so tab reselection does not reset
        // paging.
        if (adapter != null && adapter.getItemCount() > 0) {
            return;
        }
        page = 1;
        loadBuyInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and returned again on later calls, so the adapter, scroll
        // listener and loaded rows are reused.
        if (topBgView == null) {
            topBgView = inflater.inflate(R.layout.fragment_product_recyceler_view, container, false);
            recyclerView = topBgView.findViewById(R.id.recycler_view);
            emptyView = topBgView.findViewById(R.id.ll_empty);
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(topBgView.getContext());
                recyclerView.setLayoutManager(layoutManager);
                adapter = new ShopInfoAdapter();
                recyclerView.setAdapter(adapter);
                recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
            }
        }
        return topBgView;
    }


    public final void loadBuyInfo() {
        // With no inherited presenter, e.g. from the no-argument constructor, nothing is requested
        // and loading stays false.
        if (presenter == null) {
            return;
        }

        // Starting over from page 1 re-enables paging that an earlier failure turned off.
        if (page == 1) {
            hasMore = true;
        }
        loading = true;

        Map<String, String> params = new HashMap<>();
        params.put("hash_id", hashId);
        params.put("tab_type", "shop");
        if (!TextUtils.isEmpty(selectedSpec)) {
            params.put("attr_value_ids", selectedSpec);
        }
        params.put("with_tab", "0");
        params.put("page", String.valueOf(page));

        // Results are observed on the main thread, where the adapter and views are touched; the
        // subscription is kept in the inherited disposable field.
        disposable = ((ApiClient) presenter).getObservable("https://api.deals.example/v1/cms/wiki/wiki_buy", params, WikiBuyInfoBea.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bea -> {
                    loading = false;
                    if (bea == null || !bea.isSuccess() || bea.getData() == null || bea.getData().getShop() == null) {
                        //失败了，不能滑动触发请求
                        hasMore = false;
                    } else {
                        adapter.setShops(bea.getData().getShop(), page == 1);
                    }

                    // An empty first page shows the empty view; anything else advances page, so
                    // after page 1 fills rows the next scroll requests page 2.
                    if (page == 1 && adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        page++;
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                }, throwable -> {
                    // On an error page is not advanced and hasMore is left unchanged, so the next
                    // scroll near the end requests the same page again.
                    loading = false;
                    if (getContext() != null) {
                        ToastUtils.showToast(getContext(), R.string.compat_net_error_msg);
                    }
                    if (page == 1 && adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Static accessors used by LoadMoreScrollListener to read and drive this fragment's paging
     * state.
     */
    public static boolean isLoading(WikiBuyInfoFragment fragment) {
        return fragment.loading;
    }

    public static boolean hasMoreData(WikiBuyInfoFragment fragment) {
        return fragment.hasMore;
    }

    public static ShopInfoAdapter getAdapter(WikiBuyInfoFragment fragment) {
        return fragment.adapter;
    }

    public static void loadNextPage(WikiBuyInfoFragment fragment) {
        fragment.loadBuyInfo();
    }
}

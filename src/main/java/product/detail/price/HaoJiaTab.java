/*
 * Tab page fragment that lists deal items for a product and fetches them at most once
 * successfully. The view is inflated on the first onCreateView and reused afterwards, with the
 * adapter and "more" click set up only then. onResume starts a load whenever the adapter holds no
 * items, and loadContent itself skips the load once data has arrived. The request uses the
 * inherited hashId and selectedSpec, while hashId3 is passed only to the adapter.
 */
package product.detail.price;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;

import app.common.util.GsonUtils;
import app.data.ApiClient;
import app.data.SaasRouter;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;

import product.attribute.HaoJiaAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HaoJiaTab extends BaseDetailFragment {

    public Mapping uriHandler;
    public String hashId3;
    public HaoJiaActions.HaoJiaTabListener listener;

    public LinearLayout emptyView;
    public RecyclerView recyclerView3;

    public HaoJiaAdapter haojiaAdapter;

    public WikiBuyInfoBea.HaojiaBean haojiaInfo;

    public TextView moreView;

    public HaoJiaTab() {
        super(null, null);
    }

    public HaoJiaTab(FilterEvents dataLoader, FilterContracts stats, Mapping uriHandler, String hashId ,HaoJiaActions.HaoJiaTabListener listener) {
        super(dataLoader, stats);
        this.uriHandler = uriHandler;
        this.hashId3 = hashId;
        this.listener = listener;
    }

    @Override
    public void loadContent() {
        // haojiaInfo is set only on a successful response, so failed or empty loads are retried on
        // the next resume.
        if (presenter == null || haojiaInfo != null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("hash_id", hashId);
        // The spec filter is sent only when a spec is selected. tab_type and with_tab ask for just
        // the deal section without tab data.
        if (!TextUtils.isEmpty(selectedSpec)) {
            params.put("attr_value_ids", selectedSpec);
        }
        params.put("tab_type", "haojia");
        params.put("with_tab", "0");
        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is kept in the inherited disposable.
        disposable = ((ApiClient) presenter).getObservable("https://union-api.shop.example/v1/cms/wiki/wiki_buy", params, WikiBuyInfoBea.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A usable response shows the list and the "more" link, and anything else
                    // shows the empty view with the list and link hidden.
                    if (data != null && data.isSuccess() && data.getData() != null && data.getData().getHaojia() != null) {
                        haojiaInfo = data.getData().getHaojia();
                        haojiaAdapter.haoJiaItems = data.getData().getHaojia().getList();
                        haojiaAdapter.notifyDataSetChanged();
                        emptyView.setVisibility(View.GONE);
                        moreView.setVisibility(View.VISIBLE);
                        recyclerView3.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView3.setVisibility(View.INVISIBLE);
                        moreView.setVisibility(View.INVISIBLE);
                    }

                }, throwable -> {
                    // Network errors show the error state and the same empty layout as a bad
                    // response.
                    showNetError();
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView3.setVisibility(View.INVISIBLE);
                    moreView.setVisibility(View.INVISIBLE);
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing topBgView keeps the adapter, listeners and loaded list when the fragment's view
        // is recreated.
        if (topBgView == null) {
            topBgView = inflater.inflate(R.layout.fragment_product_haojia, container, false);
            emptyView = topBgView.findViewById(R.id.ll_empty);
            recyclerView3 = topBgView.findViewById(R.id.recycler_view);
            recyclerView3.setLayoutManager(new LinearLayoutManager(topBgView.getContext()));
            if (haojiaAdapter == null) {
                haojiaAdapter = new HaoJiaAdapter(uriHandler, hashId3, listener );
                recyclerView3.setAdapter(haojiaAdapter);
            }

            moreView = topBgView.findViewById(R.id.tv_more);
            moreView.setOnClickListener(view -> {
                // The redirect data is turned into a JSON object by a Gson round trip and routed.
                // The cast requires the view's context to be an Activity, and any failure is only
                // printed. The click is tracked in every case.
                if (uriHandler != null && haojiaInfo != null && haojiaInfo.getMore_url() != null) {
                    try {
                        JsonObject objJson = GsonUtils.parseJsonObject(GsonUtils.toJson(haojiaInfo.getMore_url().getRedirect_data()));
                        ((SaasRouter) uriHandler).routeData(objJson, (Activity) view.getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        return topBgView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (haojiaAdapter != null) {
            List<WikiBuyInfoBea.HaoJiaItemBean> items = haojiaAdapter.haoJiaItems;
            // A null or empty list triggers a load. If a success returned an empty list,
            // loadContent still returns early because haojiaInfo is already set.
            if ((items == null ? 0 : items.size()) == 0) {
                loadContent();
            }
        }
    }
}

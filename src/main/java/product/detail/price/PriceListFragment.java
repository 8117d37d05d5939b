/*
 * Shows a product's real-time price rows in a vertical list, fetched at most once while rows are
 * present, with an empty-state panel as the alternative. onCreateView inflates the layout and
 * creates the RealPriceAdapter only on first use, caching the root in topBgView so later calls
 * return the same views. onResume calls loadContent whenever the adapter holds no rows.
 * loadContent requests the price tab for hashId and the optional selectedSpec, then replaces the
 * adapter rows on the main thread. On failure it shows the network error and the empty panel.
 */
package product.detail.price;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;

import product.attribute.RealPriceAdapter;
import product.detail.holder.RealTimePriceViewHolder;
import app.data.ApiClient;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class PriceListFragment extends BaseDetailFragment {

    public LinearLayout emptyLayout;
    public RecyclerView recyclerView2;
    public TextView emptyText;

    public RealPriceAdapter adapter;
    /**
     * Handed to the adapter when it is created in onCreateView, so it must be set through the
     * constructor before the view is built; changing it later does not reach an existing adapter.
     */
    public RealTimePriceViewHolder.RealTimePriceListener adapterListener;

    /**
     * With a null presenter, loadContent never sends a request, so an instance built this way only
     * ever shows its initial views.
     */
    public PriceListFragment() {
        super(null, null);
    }

    public PriceListFragment(FilterEvents presenter, FilterContracts config, RealTimePriceViewHolder.RealTimePriceListener listener) {
        super(presenter, config);
        this.adapterListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view recreation, so the lookups, the placeholder text and
        // the adapter setup happen once per fragment instance.
        if (topBgView == null) {
            topBgView = inflater.inflate(R.layout.fragment_product_recyceler_view, container, false);
            View contentView = topBgView;
            emptyLayout = contentView.findViewById(R.id.ll_empty);
            recyclerView2 = contentView.findViewById(R.id.recycler_view);
            emptyText = contentView.findViewById(R.id.tv_empty_info);
            emptyText.setText("这里什么都没有");

            if (adapter == null) {
                recyclerView2.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
                adapter = new RealPriceAdapter(adapterListener);
                recyclerView2.setAdapter(adapter);
            }
        }
        return topBgView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null rows list counts as zero rows, so a fresh adapter triggers a load, and one with
        // loaded rows does not reload on every resume.
        if (adapter != null && (adapter.rows != null ? adapter.rows.size() : 0) == 0) {
            loadContent();
        }
    }

    @Override
    public void loadContent() {
        // Dereferences adapter directly, so it relies on onCreateView having run first. An empty
        // or null row list is the only case that fetches, which avoids duplicate requests once
        // data is shown.
        if (presenter != null && (adapter.rows != null ? adapter.rows.size() : 0) <= 0) {
            Map<String, String> map = new HashMap<>();
            map.put("hash_id", hashId);
            if (!TextUtils.isEmpty(selectedSpec)) {
                map.put("attr_value_ids", selectedSpec);
            }
            map.put("tab_type", "price");
            map.put("with_tab", "0");


            // The subscription is stored in the shared disposable field, replacing any earlier
            // one, so whatever cancels that field cancels only the latest request.
            disposable = ((ApiClient) presenter)
                    .getObservable("https://union-api.deals.example/v1/cms/wiki/wiki_buy", map, WikiBuyInfoBea.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(zdmResponse -> {
                        // Every level of the response must be present for the list to show. A
                        // successful response without real-price data is treated like an empty
                        // result, not an error.
                        if (zdmResponse != null && zdmResponse.isSuccess() && zdmResponse.getData() != null &&
                                zdmResponse.getData().getPro_real_price() != null) {
                            if (adapter != null) {
                                // The adapter's rows are replaced wholesale, not merged. A later
                                // loadContent call is skipped while these rows are non-empty.
                                adapter.rows = zdmResponse.getData().getPro_real_price().getRows();
                                adapter.notifyDataSetChanged();
                            }
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView2.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the list's space in the layout
                            // while the empty panel is shown.
                            recyclerView2.setVisibility(View.INVISIBLE);
                        }
                    }, throwable -> {
                        showNetError();
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerView2.setVisibility(View.INVISIBLE);
                    });
        }
    }
}

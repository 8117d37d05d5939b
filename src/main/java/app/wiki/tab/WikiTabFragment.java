/*
 * Wiki tab screen that shows a feed with pull-to-refresh, load-more, a page status overlay, a
 * search button and a child filter bar. The view observes five LiveData streams from the view
 * model: first-page items, appended items, filter data, list style and load failures. reloadFeed
 * starts the first load at the end of onViewCreated. Filter events from EventBus change the view
 * model's query values and refresh from page one.
 */
package app.wiki.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.client.android.library.ZZRefreshLayout;
import com.privinia.core.module_wiki.R;
import com.privinia.core.zzpage.PageStatusLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.BaseFragment;
import app.common.util.GsonUtils;
import app.filter.ui2.FilterBarFragment;
import app.router2.RouterService;
import app.router.navigator.impl.NavigatorBuilder;
import app.router.navigator.impl.RouterNavigator;
import data.FiveStringParams;
import data.SortFilterEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WikiTabFragment extends BaseFragment {

    public WikiAdapter adapter;
    public RecyclerView recyclerView;
    public PageStatusLayout statusLayout;
    public ZZRefreshLayout refreshLayout;

    public WikiViewModel viewModel;

    /**
     * Runs for the first load and for the status layout's retry button. It clears the refresh
     * layout's no-more-data flag so that load-more works again after a reload.
     */
    public final void reloadFeed() {
        statusLayout.showContent();
        refreshLayout.resetNoMoreData();
        viewModel.loadInitial("0");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check keeps EventBus from throwing on a second register. The fragment stays
        // subscribed until onDestroy, even while its view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        viewModel = getViewModelProvider(new WikiViewModel.ViewModelFactory()).get(WikiViewModel.class);

        return inflater.inflate(R.layout.fragment_wiki_layout, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FrameLayout layout_filter = view.findViewById(R.id.layout_filter);
        recyclerView = view.findViewById(R.id.rlv);
        refreshLayout = view.findViewById(R.id.sr_layout);
        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(view.getContext());
        builder.attach(recyclerView);
        PageStatusLayout.OnButtonClickListener buttonListener = this::reloadFeed;
        PageStatusLayout.setOnButtonClickListener(builder.layout, buttonListener);
        statusLayout = builder.layout;

        view.findViewById(R.id.search).setOnClickListener(v -> {        // 搜索跳转
            NavigatorBuilder request = ((RouterNavigator) RouterService.getNavigator()).build("/search/common_search");
            request.postcard.withInt("index", 1);
            request.postcard.navigation(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        adapter = new WikiAdapter();
        recyclerView.setAdapter(adapter);

        // default layout status
        StaggeredGridLayoutManager _lm = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        _lm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(_lm);
        recyclerView.setHasFixedSize(true);

        // The adapter must already be set: the decoration keeps the adapter it is given and skips
        // the last-item bottom gap when that adapter is null.
        recyclerView.addItemDecoration(new GridSpacingDecoration(recyclerView.getAdapter()));         // 网格样式
        // The listener holds only this first grid manager, not any manager set later by the style
        // observer.
        recyclerView.addOnScrollListener(new StaggeredScrollListener(this, _lm));

        // Pull-down refresh asks for page 1 again; load-more asks for the view model's current
        // page.
        refreshLayout.setOnRefreshListener((OnRefreshListener) rl -> viewModel.loadPage(true));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) rl -> viewModel.loadPage(false));
        // A first page replaces all items and stops any spinner. It shows the empty view for a
        // null or empty list and scrolls back to the top.
        viewModel.feedData.observe(getViewLifecycleOwner(), list -> {
            adapter.setItems(list);
            finishLoading(false);
            if (list == null || list.isEmpty()) {
                statusLayout.showEmpty();
            } else {
                statusLayout.showContent();
            }
            recyclerView.scrollToPosition(0);
        });
        // An empty or null next page marks the end, so the footer shows that there is no more
        // data.
        viewModel.moreData.observe(getViewLifecycleOwner(), list -> {
            adapter.appendItems(list);
            finishLoading(list == null || list.isEmpty());
        });
        // The filter bar is created once and found again by its "filter" tag. Arguments are set
        // only on a new fragment, so later filter data does not reach one that already exists.
        viewModel.filterData.observe(getViewLifecycleOwner(), list -> {
            String json = GsonUtils.toJson(list);
            FilterBarFragment fragment = (FilterBarFragment) getChildFragmentManager().findFragmentByTag("filter");
            if (fragment == null) {
                fragment = new FilterBarFragment();
                Bundle bundle = new Bundle();
                bundle.putString("filter_data", json);
                bundle.putBoolean("brand_show", true);
                fragment.setArguments(bundle);
            }

            if (!fragment.isAdded()) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.add(R.id.layout_filter, fragment, "filter");
                ft.commit();
            }
        });
        // Failures stop the refresh indicators. Only a failed first load replaces the list with
        // the network error view, so refresh and load-more failures keep the current items.
        viewModel.stateData.observe(getViewLifecycleOwner(), e -> {
            finishLoading(false);
            if (e.state == WikiViewModel.LoadType.INIT) {
                statusLayout.showNetError();
            }
        });

        // Style "1" switches to a single-column list, and any other value gives a two-column
        // staggered grid. The spacing decoration then picks its insets from this manager.
        viewModel.styleData.observe(getViewLifecycleOwner(), style -> {
            RecyclerView.LayoutManager _lm2;
            if ("1".equals(style)) {
                _lm2 = new LinearLayoutManager(getActivity());
            } else {
                StaggeredGridLayoutManager lm2 = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
                lm2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                _lm2 = lm2;
            }
            recyclerView.setLayoutManager(_lm2);
        });

        reloadFeed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void receiverDrawerFilter(FiveStringParams event) {
        // Only events naming this host activity's class are handled, so filters from other screens
        // are ignored.
        if (!TextUtils.equals(event.fifth, getActivity().getClass().getName())) {
            return;
        }

        refreshLayout.resetNoMoreData();
        viewModel.applyDrawerFilter(event);
    }

    @Subscribe
    public void receiverSortFilter(SortFilterEvent event) {
        if (!TextUtils.equals(event.activityName, getActivity().getClass().getName())) {
            return;
        }

        // Clears the no-more-data state before page 1 is fetched again with the new brands and
        // order.
        refreshLayout.resetNoMoreData();
        viewModel.applySortFilter(event.brandIds, event.order);
    }

    public final void finishLoading(boolean isEnd) {
        // Each indicator is closed only while it is active. isEnd is true only when an appended
        // page was empty.
        if (refreshLayout.getState().isHeader) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.getState().isFooter) {
            if (isEnd) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }
}

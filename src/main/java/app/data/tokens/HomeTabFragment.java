/*
 * Hosts one scrolling home feed page, chosen by a page id from its arguments and backed by a
 * FeedViewModel. onViewCreated wires the refresh layout, status layout and list, observes three
 * view-model streams, then calls reload to ask the view model for the feed. pageResult replaces
 * the list and may swap between a one-column list and a two-column staggered grid, feedItems
 * appends later pages, and loadFailed shows the error state. One filter holder goes into a
 * separate container when the first result arrives. Tab choices come back through
 * onFilterSelected, which hands them to the view model after a short delay.
 */
package app.data.tokens;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.client.android.library.ZZRefreshLayout;
import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.client.runner.R;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.core.zzpage.PageStatusLayout;
import com.privinia.zzkit.holders.FilterViewHolder;
import com.privinia.zzkit.holders.ViewHolderBean;

import app.login.listener.LoginChecker;
import app.base.BaseFragment;
import app.data.CacheCompatProvider;

public class HomeTabFragment extends BaseFragment implements PageStatusLayout.OnButtonClickListener, FilterViewHolder.OnFilterSelectedListener {

    public ZZRefreshLayout refreshLayout;
    public PageStatusLayout statusLayout;
    public RecyclerView recyclerView;
    public ViewGroup fContainer;
    /**
     * Set by addFilterHolder and stays null until the first pageResult arrives.
     */
    public FilterViewHolder filterHolder;
    public FeedViewModel viewModel;
    /**
     * Replaced together with the manager on recyclerView, so the two stay equal; onFilterSelected
     * reads it to pick the scroll call.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Null until the user picks a tab, because init calls leave it untouched; pageResult uses its
     * tab_id to find the same tab in fresh data.
     */
    public FilterViewHolder.FilterBean selectedTab;
    /**
     * Receives this fragment twice, as the owner and as the filter selection listener.
     */
    public final FeedAdapter adapter = new FeedAdapter(this, this);
    public String pageId;
    public View loginGuide;
    public TextView guideTitle;

    /**
     * Stores the page id under "pageId", which onViewCreated reads back, so fragments must be made
     * here rather than with the bare constructor.
     */
    public static HomeTabFragment newInstance(String pageId) {
        Bundle bundle = new Bundle();
        bundle.putString("pageId", pageId);
        HomeTabFragment fragment = new HomeTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Returns the filter holder currently shown as a list item, if any
    public static FilterViewHolder findFilterHolder(HomeTabFragment fragment) {
        // Only attached child views are scanned, so a filter row scrolled off screen is not found
        // and null is returned; the first matching tag wins.
        for (int i = 0; i < fragment.recyclerView.getChildCount(); i++) {
            Object tag = fragment.recyclerView.getChildAt(i).getTag(R.id.home_filter);
            if (tag instanceof FilterViewHolder) {
                return (FilterViewHolder) tag;
            }
        }
        return null;
    }

    public static FeedViewModel getViewModel(HomeTabFragment fragment) {
        return fragment.viewModel;
    }

    public static FilterViewHolder.FilterBean getSelectedTab(HomeTabFragment fragment) {
        return fragment.selectedTab;
    }

    public static RecyclerView.LayoutManager getLayoutManager(HomeTabFragment fragment) {
        return fragment.layoutManager;
    }

    public static FeedAdapter getAdapter(HomeTabFragment fragment) {
        return fragment.adapter;
    }

    public static ViewGroup getFilterContainer(HomeTabFragment fragment) {
        return fragment.fContainer;
    }

    public static FilterViewHolder getFilterHolder(HomeTabFragment fragment) {
        return fragment.filterHolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_saas_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((TextView) getView().findViewById(R.id.tvSearch)).setText("请输入关键词");
        final MCacheImpl cache = new MCacheImpl("cache_compat");
        new CacheCompatProvider.CompatCacheStore(cache);
        // The guide shows only for a logged-out user on page "1", and every other case hides it;
        // this runs on each start, so a login made elsewhere takes effect on return.
        if (!LoginChecker.isLogin() && loginGuide != null && "1".equals(pageId)) {
            loginGuide.setVisibility(View.VISIBLE);
        } else if (loginGuide != null) loginGuide.setVisibility(View.GONE);

    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold "pageId", as newInstance sets it.
        pageId = getArguments().getString("pageId");

        view.findViewById(R.id.search).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchInputActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewModel = getViewModelProvider(new FeedViewModel.FeedViewModelFactory())
                .get(FeedViewModel.class);
        viewModel.setPageId(pageId);
        fContainer = view.findViewById(R.id.fContainer);
        refreshLayout = view.findViewById(R.id.sr_layout);
        loginGuide = view.findViewById(R.id.loginGuide);
        guideTitle= view.findViewById(R.id.guiTitle);
        // Pull-to-refresh restarts the feed through reload.
        refreshLayout.setOnRefreshListener(refreshLayout -> reload());
        refreshLayout.addRefreshListener(new RefreshListenerAdapter(this));
        refreshLayout.setRefreshEnabled(true);
        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(view.getContext());
        builder.attach(refreshLayout);
        // Buttons on the status layout reach onButtonClick, which reloads.
        PageStatusLayout.setOnButtonClickListener(builder.layout, this);
        statusLayout = builder.layout;
        recyclerView = view.findViewById(R.id.rlv);
        // Starts as two vertical columns; pageResult may later swap it for a linear manager.
        layoutManager = new NoAnimStaggeredLayoutManager(this, 2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(2);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(recyclerView.getAdapter()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new HomeScrollListener(this));
        // Full page result: finds the tab that decides the layout, then replaces the items and
        // updates the empty, content and load-more states.
        viewModel.pageResult.observe(getViewLifecycleOwner(), feedDataBundle -> {
            FilterViewHolder.FilterBean newTab = null;
            try {
                for (ViewHolderBean item : feedDataBundle.items) {
                    if (item instanceof FilterViewHolder.FilterComponent) {
                        // Keeps the user's choice across refreshes by matching tab_id; if no tab
                        // matches, newTab stays null.
                        if (this.selectedTab != null) {
                            for (FilterViewHolder.FilterBean filterBean : ((FilterViewHolder.FilterComponent) item).zz_content.tab) {
                                if (TextUtils.equals(this.selectedTab.tab_id, filterBean.tab_id)) {
                                    newTab = filterBean;
                                    break;
                                }
                            }
                        } else newTab = ((FilterViewHolder.FilterComponent) item).zz_content.tab.get(0);
                        // Only the first filter component in the items is examined.
                        break;
                    }
                }
                // An empty filters list skips the layout switch; the items are still set below.
                if (feedDataBundle.filters.size() != 0) {
                // 切换布局
                if ("1".equals(newTab.list_style)) {
                    // A list_style of "1" means a single-column list. The manager is replaced only
                    // when its type differs, so a repeated result with the same style keeps the
                    // current manager.
                    if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                        layoutManager = new LinearLayoutManager(getActivity());
                        recyclerView.setLayoutManager(layoutManager);
                    }
                } else if (!(recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
                    // Any other style, null included, selects the two-column grid.
                    layoutManager = new StaticStaggeredLayoutManager(this, 2, StaggeredGridLayoutManager.VERTICAL);
                    ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(2);
                    recyclerView.setLayoutManager(layoutManager);
                }
                }
            } catch (final Exception e) {
                // A failure here only skips the layout switch; the items are still set below.
                e.printStackTrace();
            }
            // Replaces the adapter contents rather than appending to them.
            adapter.setItems(feedDataBundle.items, feedDataBundle.filters);
            try {
                // Only the first result adds a holder, because addFilterHolder returns once the
                // container has a child.
                addFilterHolder();
            } catch (final Exception e) {
                e.printStackTrace();
            }
            resetRefresh();
            if (adapter.getItemCount() == 0) {
                statusLayout.showEmpty();
            } else {
                statusLayout.showContent();
                // With no filters, load more is turned off and the refresh is finished; otherwise
                // paging stays on.
                if (feedDataBundle.filters.isEmpty()) {
                    refreshLayout.setLoadMoreEnabled(false);
                    refreshLayout.finishRefresh();
                } else refreshLayout.setLoadMoreEnabled(true);
            }
        });
        // Next-page results: a null or empty page marks the end of the feed, and anything else is
        // appended.
        viewModel.feedItems.observe(getViewLifecycleOwner(), viewHolderBeans -> {
            if (viewHolderBeans == null || viewHolderBeans.isEmpty()) {
                refreshLayout.showNoMore();
            } else adapter.appendItems(viewHolderBeans);
            resetRefresh();
        });
        // A true value clears the list and shows the network error page; false only ends the
        // refresh indicators.
        viewModel.loadFailed.observe(getViewLifecycleOwner(), aBoolean -> {
            resetRefresh();
            if (aBoolean) {
                adapter.setItems(null);
                statusLayout.showNetError();
            }
        });
        // Starts the first load once all observers are registered.
        reload();
        // Builds the welcome line from a fixed prefix and the app name string resource.
        guideTitle.setText(new StringBuilder().append("欢迎来到").append(getString(com.geetest.sdk.R.string.app_name)).toString());

        loginGuide.setOnClickListener(v->{
            // The success callback is empty, so a click only starts the login check.
            LoginChecker.checkLogin(getActivity(),() -> {
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void onFilterSelected(FilterViewHolder.FilterBean data, boolean init) {
        if (!init) {
            resetRefresh();
            this.selectedTab = data;
        }
        // The body runs 100 ms later through the refresh layout's post queue.
        refreshLayout.postDelayed(() -> {
            // 定位在filter位置
            if (fContainer.getVisibility() == View.VISIBLE && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                // Scrolls only when the filter container is visible and the list is idle; the
                // offset of minus 10 dp puts the filter row's top 10 dp above the list's top edge.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(adapter.findFilterIndex(), -LoginChecker.dpToPx(recyclerView, 10));
                } else {
                    ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(adapter.findFilterIndex(), -LoginChecker.dpToPx(recyclerView, 10));
                }
            }
            refreshLayout.stopLoading();
            refreshLayout.finishRefresh();
            // The second argument is true only for a user selection.
            viewModel.applyFilter(data, !init);
            if (!init) {
                startActivityLoading();
            }
        }, 100);
    }

    @Override
    public void onButtonClick() {
        // A status-layout button restarts the whole feed.
        reload();
    }

    /**
     * Closes whichever refresh header or footer is open and ends the activity loading indicator;
     * every result path calls it.
     */
    public final void resetRefresh() {
        if (refreshLayout.getState().isHeader) refreshLayout.collapseHeader();
        if (refreshLayout.getState().isFooter) refreshLayout.collapseFooter();
        stopActivityLoading();
    }

    /**
     * Builds the filter holder once, binds the adapter's filter component and leaves the container
     * invisible; any failure is printed, not thrown.
     */
    public final void addFilterHolder() {
        try {
            // 首次添加
            if (fContainer.getChildCount() > 0) return;
            filterHolder = new FilterTabHolder(this, fContainer);
            // Registers this fragment as the listener, so tab choices reach onFilterSelected.
            filterHolder.onFilterSelected(this);
            fContainer.addView(filterHolder.itemView);
            fContainer.setVisibility(View.INVISIBLE);
            filterHolder.bindData(adapter.getFilterComponent());
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops any load-more state, shows content, starts the refresh layout's auto load, then asks
     * the view model to refresh; results arrive through pageResult or loadFailed.
     */
    public final void reload() {
        refreshLayout.stopLoading();
        statusLayout.showContent();
        refreshLayout.autoLoadMoreNow();
        viewModel.refresh();
    }
}

/*
 * Shows search results for a keyword in a pull-to-refresh, load-more list with a filter bar above
 * it. onViewCreated gets the view model, wires refresh and load-more to it, observes its
 * first-page, next-page and error data and starts the first load. It also adds the filter bar
 * child fragment and registers with EventBus. Filter and sort events update the view model, clear
 * the list and reload, and a sticky string event feeds filter data into the filter bar. EventBus
 * registration is removed in onDestroy.
 */
package search.data.result;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.privinia.client.android.library.ZZRefreshLayout;
import com.privinia.client.runner.R;
import com.privinia.core.zzpage.PageStatusLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.filter.ui2.FilterBarFragment;
import app.jd.cart.Logger;
import data.FilterChangeEvent;
import data.FiveStringParams;
import data.StringWrapper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeHostFragment extends SearchResultBaseFragment implements OnRefreshListener {

    public SearchWikiViewModel viewModel;
    public final SearchResultAdapter adapter = new SearchResultAdapter();
    public ZZRefreshLayout refreshLayout;
    public PageStatusLayout statusLayout;

    public FilterBarFragment filterFragment;

    /**
     * The keyword travels in the arguments under "keyword" and is handed to the view model in
     * onViewCreated.
     */
    public static HomeHostFragment newInstance(String keyword) {
        Logger.logInfo("SearchResultWikiFragment", "keyword = " + keyword);
        HomeHostFragment fragment = new HomeHostFragment();
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logInfo("SearchResultWikiFragment", "1 onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logInfo("SearchResultWikiFragment", "1 onCreateView");
        return inflater.inflate(R.layout.fragment_search_result_wiki, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logInfo("SearchResultWikiFragment", "1 onViewCreate");
        viewModel = getViewModelProvider(new SearchWikiViewModel.SearchWikiViewModelFactory()).get(SearchWikiViewModel.class);

        refreshLayout = view.findViewById(R.id.sr_layout);
        refreshLayout.setOnRefreshListener(this);
        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(view.getContext());
        builder.attach(refreshLayout);
        // The retry button on the status page reloads the first page and the filter data.
        PageStatusLayout.setOnButtonClickListener(builder.layout, () -> {
            reloadData();
            viewModel.loadFilter();
        });
        statusLayout = builder.layout;

        if (getArguments() != null) {
            viewModel.setKeyword(getArguments().getString("keyword"));
        }
        // Load-more passes the number of rows already in the adapter to loadPage.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadPage(adapter.getItemCount()));
        refreshLayout.setEnableAutoLoadMore(true);

        RecyclerView recyclerView = view.findViewById(R.id.rlv);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        Drawable linearVerticalDrawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.decoration_linear_vertical);
        if (linearVerticalDrawable != null) {
            dividerItemDecoration.setDrawable(linearVerticalDrawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        // A first page replaces all rows and ends the refresh; a null or empty page switches to
        // the empty state.
        viewModel.firstPageRows.observe(getViewLifecycleOwner(),list -> {
            refreshLayout.finishRefresh();
            adapter.setItems(list);
            if (list == null || list.size() == 0) {
                statusLayout.showEmpty();
            }
        });
        // A non-empty page is appended; a null or empty one marks that no more data exists, which
        // reloadData resets.
        viewModel.pageRows.observe(getViewLifecycleOwner(), list -> {
            if (list != null && !list.isEmpty()) {
                refreshLayout.finishLoadMore();
                adapter.appendItems(list);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // During load-more only the footer is closed. Otherwise a header refresh is ended, and the
        // network error page appears only when no rows are shown, so earlier results stay visible.
        viewModel.errorMessage.observe(getViewLifecycleOwner(), errorMsg -> {
            Logger.logInfo("SearchResultWikiFragment", errorMsg);
            if (refreshLayout.getState().isFooter) {
                refreshLayout.finishLoadMore();
            } else {
                if (refreshLayout.getState().isHeader) {
                    refreshLayout.finishRefresh();
                }
                if (adapter.getItemCount() == 0) {
                    statusLayout.showNetError();
                }
            }
        });
        // reloadData uses statusLayout and refreshLayout, so it must follow their setup above.
        reloadData();
        viewModel.loadFilter();

        // Looking up by tag reuses a filter bar the child FragmentManager restored after
        // recreation, so it is not added twice.
        filterFragment = (FilterBarFragment) getChildFragmentManager().findFragmentByTag("filter");
        if(filterFragment == null){
            filterFragment = new FilterBarFragment();
        }
        if (!filterFragment.isAdded()) {
            FragmentTransaction ftp =  getChildFragmentManager().beginTransaction();
            ftp.add(R.id.layout_filter, filterFragment,"filter");
            ftp.commit();
        }
        // onViewCreated can run again for the same fragment while registration lasts until
        // onDestroy, so the check stops a second register, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("SearchResultWikiFragment", "1 onResume");
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Pull-to-refresh reloads the first page without clearing rows or resetting the no-more-data
     * flag.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadFirstPage();
    }

    @Override
    public void onKeywordChanged(String keyword) {
        viewModel.setKeyword(keyword);
    }

    /**
     * Drawer filter event: first is the minimum price, second the maximum, third the brand ids;
     * rows are cleared before the reload so old results are not shown under new filters.
     */
    @Subscribe
    public void receiverDrawerFilter(FiveStringParams str) {
        Logger.logInfo(HomeHostFragment.class.getSimpleName(),
                "最低价：" + str.first + "，" + "最高价：" + str.second + "，ids = " + str.third +",names = " + str.fourth);
        viewModel.setBrandIds(str.third);
        viewModel.setMinPrice(str.first);
        viewModel.setMaxPrice(str.second);
        adapter.setItems((List) null);
        reloadData();
    }

    /**
     * Sticky, so filter data posted before this fragment registered is still delivered when it
     * registers; null or empty values are ignored, and brand_show is passed as false.
     */
    @Subscribe(sticky = true)
    public void receiverFilterEvent(StringWrapper wrapper) {
        if (wrapper == null || TextUtils.isEmpty(wrapper.value)) {
            return;
        }
        if (filterFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("filter_data", wrapper.value);
            bundle.putBoolean("brand_show", false);
            filterFragment.setArguments(bundle);
            filterFragment.setFilterData(wrapper.value,false);
        }
    }
    /**
     * Sort change: sets the order, clears rows and reloads from the first page.
     */
    @Subscribe
    public void receiverSortFilter(FilterChangeEvent event) {
        Logger.logInfo(HomeHostFragment.class.getSimpleName(), "排序方式：" + event.order);
        viewModel.setOrder(event.order);
        adapter.setItems((List) null);
        reloadData();
    }
    /**
     * Clears rows and reloads with the current filters and order unchanged.
     */
    @Override
    public void onReset() {
        adapter.setItems((List) null);
        reloadData();
    }

    /**
     * Resets the filters in the view model and the filter bar but does not reload here.
     */
    @Override
    public void onPageRefresh() {
        viewModel.resetFilters();
        if (filterFragment != null) {
            filterFragment.resetFilter();
        }
    }
    /**
     * Shows content and clears the no-more-data flag so load-more works again after the end was
     * reached, then requests the first page.
     */
    public final void reloadData() {
        statusLayout.showContent();
        refreshLayout.setNoMoreData(false);
        viewModel.loadFirstPage();
    }
}

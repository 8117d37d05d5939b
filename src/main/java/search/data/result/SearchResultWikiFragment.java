/*
 * Shows content search results for one keyword in a list with pull-to-refresh and load-more,
 * backed by SearchResultViewModel. onViewCreated wires the refresh layout, a status layout wrapped
 * around it and the list. It then observes the view model's first-page, next-page and error
 * LiveData and requests the first page. Refresh, the status button and onPageRefresh restart from
 * offset 0; load-more continues from the number of rows shown.
 */
package search.data.result;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.privinia.client.android.library.ZZRefreshLayout;
import com.privinia.client.runner.R;
import com.privinia.core.zzpage.PageStatusLayout;

import app.jd.cart.Logger;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SearchResultWikiFragment extends SearchResultBaseFragment implements OnRefreshListener {
    public SearchResultViewModel viewModel;
    public PageStatusLayout statusLayout;
    public ZZRefreshLayout refreshLayout;
    public final SearchWikiAdapter adapter = new SearchWikiAdapter();

    /**
     * The keyword travels in the arguments Bundle, and onViewCreated hands it to the view model.
     */
    public static SearchResultWikiFragment newInstance(String keyword){
        Logger.logInfo("SearchResultWikiFragment", "keyword = " + keyword);
        SearchResultWikiFragment fragment = new SearchResultWikiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        viewModel.loadFirstPage();
    }

    /**
     * Only stores the keyword; nothing reloads until a refresh runs. viewModel is assigned in
     * onViewCreated, so this must not be called before the view exists.
     */
    @Override
    public void onKeywordChanged(String keyword) {
        viewModel.setKeyword(keyword);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logInfo("SearchResultWikiFragment", "0 onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logInfo("SearchResultWikiFragment", "0 onCreateView");
        return inflater.inflate(R.layout.fragment_search_result_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.logInfo("SearchResultWikiFragment", "0 onViewCreate");
        viewModel = getViewModelProvider(new SearchResultViewModel.SearchResultViewModelFactory())
                .get(SearchResultViewModel.class);
        refreshLayout = view.findViewById(R.id.sr_layout);
        refreshLayout.setOnRefreshListener(this);
        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(view.getContext());
        // The builder's layout wraps the refresh layout, and its button reloads the first page
        // through resetPage.
        builder.attach(refreshLayout);
        PageStatusLayout.OnButtonClickListener listener = this::resetPage;
        PageStatusLayout.setOnButtonClickListener(builder.layout, listener);
        statusLayout = builder.layout;
        if (getArguments() != null) {
            viewModel.setKeyword(getArguments().getString("keyword"));
        }
        // The current row count is the next offset: with 20 rows shown, load-more asks for offset
        // 20.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> viewModel.loadPage(adapter.getItemCount()));
        refreshLayout.setEnableAutoLoadMore(true);
        RecyclerView recyclerView = view.findViewById(R.id.rlv);
        recyclerView.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), 1);
        Drawable divider = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.decoration_linear_vertical);
        if (divider != null) {
            itemDecoration.setDrawable(divider);
        }
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // A new first page replaces all rows and ends the refresh animation; an empty or null page
        // switches the view to the empty state.
        viewModel.firstPageRows.observe(getViewLifecycleOwner(), rows -> {
            refreshLayout.finishRefresh();
            adapter.setItems(rows);
            if (rows == null || rows.size() == 0) {
                statusLayout.showEmpty();
            }
        });
        // An empty next page marks the end of the results, so load-more stays off until resetPage
        // clears that flag.
        viewModel.pageRows.observe(getViewLifecycleOwner(), rows -> {
            if (rows != null && !rows.isEmpty()) {
                refreshLayout.finishLoadMore();
                adapter.appendItems(rows);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.errorMessage.observe(getViewLifecycleOwner(), errorMsg ->{
            Logger.logInfo("SearchResultWikiFragment", errorMsg );
            // A failed load-more only stops the footer and keeps the existing rows. Otherwise the
            // header refresh is stopped, and the network error view appears only when no rows are
            // shown.
            if (refreshLayout.getState().isFooter) {
                refreshLayout.finishLoadMore();
            } else {
                if (refreshLayout.getState().isHeader) {
                    refreshLayout.finishRefresh();
                }
                if (adapter.getItemCount() == 0) statusLayout.showNetError();
            }
        });
        // firstRequest
        resetPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("SearchResultWikiFragment", "0 onResume");
    }

    @Override
    public void onPageRefresh() {
        adapter.setItems((List) null);
        resetPage();
    }

    public final void resetPage() {
        statusLayout.showContent();
        // Re-enables load-more after an earlier page reported that there was no more data.
        refreshLayout.resetNoMoreData();
        viewModel.loadFirstPage();
    }
}

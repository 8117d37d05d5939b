/*
 * Builds a reviews list and drives it through a BaskListPresenterImpl. onCreate wires the adapter,
 * header and presenter, hands the presenter the intent parameters and starts the first load; the
 * presenter answers through the BaskListView methods here. Paging is gated by loadState: the
 * scroll listener asks for the next page only when it is 0, and the presenter moves it on through
 * setLoadState. A single text view reports status, error, empty and no-more messages.
 */
package com.privinia.client.android.community.bask;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.privinia.client.android.community.R;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import app.bask.list.BaskListAdapter;
import app.bask.list.BaskListPresenter;
import app.bask.list.BaskListPresenterImpl;
import app.bask.list.BaskListView;
import app.common.util.GsonUtils;
import app.common.util.ToastUtils;
import e.j.i.device.DensityUtils;

import java.util.List;

/**
 * A product's reviews ("/shequ/bask_list", extras type and params: a JSON object with feed_type
 * and item_id), paged as the list is scrolled to its end.
 */
@Route(path = "/shequ/bask_list")
public class BaskListActivity extends AppCompatActivity implements BaskListView {
    public BaskListPresenterImpl presenter;
    public BaskListAdapter adapter;
    public BaskListHeadView headView;
    public RecyclerView list;
    public TextView stateView;
    /** 0 idle, 1 and 3 loading, 2 no more pages. */
    public int loadState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bask_list);
        list = findViewById(R.id.list);
        stateView = findViewById(R.id.tv_state);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        headView = new BaskListHeadView(this);
        adapter = new BaskListAdapter(headView);
        presenter = new BaskListPresenterImpl(this, this);
        adapter.presenter = presenter;
        JsonObject params = GsonUtils.parseJsonObject(getIntent().getStringExtra("params"));
        // The raw params string is passed on unparsed, as well as being read for feed_type and
        // item_id below.
        presenter.extraParams = getIntent().getStringExtra("params");
        presenter.feedType = DensityUtils.getString(params, "feed_type");
        presenter.itemId = DensityUtils.getString(params, "item_id");
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the list can't move further down. loadState
                // is set to 1 before the call, so the many onScrolled events that follow don't
                // start a second load.
                if (loadState == 0 && !view.canScrollVertically(1)) {
                    loadState = 1;
                    presenter.loadList(true, false);
                }
            }
        });
        // The first load uses different flags from the paging call above, and it runs regardless
        // of loadState.
        presenter.loadList(false, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter created in onCreate, which is not used again after this.
        presenter.release();
    }

    @Override
    public void clearList() {
        adapter.setItemsWithHead(null);
    }

    @Override
    public void insertHeader(int position) {
        // Only records the index in the adapter; nothing here scrolls or refreshes the list.
        adapter.highlightIndex = position;
    }

    @Override
    public void scrollTo(int position) {
        list.scrollToPosition(position);
    }

    @Override
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // Every state but 2 blanks the status line, which also clears an error or empty message
        // shown earlier.
        stateView.setText(loadState == 2 ? getString(R.string.bask_list_no_more) : "");
    }

    @Override
    public void showApiError() {
        showError();
    }

    @Override
    public void showError() {
        stateView.setText(R.string.bask_list_error);
    }

    @Override
    public void showHeader(BaskListResponse.Content content) {
        // A response without a card leaves the title empty.
        headView.titleView.setText(content.card == null ? "" : content.card.article_title);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToastText(this, message);
        }
    }

    @Override
    public void showNoData() {
        stateView.setText(R.string.bask_list_empty);
    }

    @Override
    public void showRows(List<FeedHolderBean> rows, boolean append) {
        if (append) {
            adapter.appendItems(rows);
        } else {
            adapter.setItemsWithHead(rows);
        }
    }

    @Override
    public void showEmpty() {
        showNoData();
    }

    @Override
    public void showContent() {
        stateView.setText("");
    }
}

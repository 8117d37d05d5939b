/*
 * Shows a multi-level filter in a WikiSeriesThreeListView and hands its events to a
 * FilterPresenter. That presenter reads the launch intent and then drives the screen through the
 * FilterView callbacks. Levels arrive as the strings "1", "2" and "3". Each callback forwards to
 * one call on the view, and a result url is opened as a page through SaasRouter. readIntent runs
 * last in onCreate, after filterView is found and configured, so callbacks made from it can use
 * the view.
 */
package com.privinia.core.module_wiki.filter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.compat.mvp.BaseMVPActivity;
import com.privinia.core.module_wiki.R;
import com.privinia.core.module_wiki.widget.WikiSeriesThreeListView;
import com.privinia.zzkit.bean.RouterParams;

import app.data.SaasRouter;

import e.j.d.m.filter.FilterContract;
import e.j.d.m.filter.FilterPresenter;
import e.j.d.m.filter.FilterView;

import java.util.List;

@Route(
        path = "/baike/wiki_activity_brand_filter",
        extras = 4
)
public class WikiFilterActivity extends BaseMVPActivity<FilterContract> implements FilterView {
    public WikiSeriesThreeListView filterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki_filter);
        filterView = findViewById(R.id.filter_view);
        filterView.setBottomHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        filterView.setEVent(getPresenter());
        filterView.setBottomBackgroundColor(Color.WHITE);
        filterView.setFirstBackColor(this.getResources().getColor(R.color.whitesmoke));
        // The back button finishes the activity first and then reports the click to analytics.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ((FilterPresenter) getPresenter()).readIntent(getIntent());
    }

    @Override
    public FilterContract createPresenter(Context context) {
        return new FilterPresenter(context, this);
    }

    @Override
    public void selectLevel(String level, int position) {
        // Only levels "1" and "2" move the selection. The primary column scrolls and refreshes,
        // while the secondary column only resets its position. Any other value does nothing.
        switch (level) {
            case "1":
                filterView.scrollPrimaryAndRefresh(position);
                break;
            case "2":
                filterView.resetSecondaryPosition(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLevelItems(String level, List<FilterResponse.FilterBean> data) {
        // Each level string fills its own column; any value other than "1", "2" or "3" is ignored.
        switch (level) {
            case "1":
                filterView.setPrimaryData(data);
                break;
            case "2":
                filterView.setSecondData(data);
                break;
            case "3":
                filterView.setTertiaryData(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void highlightLevel(int level) {
        filterView.notifyLevelChanged(level);
    }

    @Override
    public void showEmptyView() {
        filterView.showErrorView();
    }

    /**
     * Refreshes both lower columns; no progress indicator is touched here.
     */
    @Override
    public void hideLoading() {
        filterView.refreshSecondaryAndTertiary();
    }

    @Override
    public void showLoading() {
        filterView.refreshSecondary();
    }

    /**
     * Clears the filter view by resetting it with null data.
     */
    @Override
    public void showNetworkError() {
        filterView.resetWithData(null);
    }

    @Override
    public void showResult(String url) {
        // Opens the result url as a page, with an empty RouterParams.
        SaasRouter.withParams(new RouterParams()).openSaasPage(this, url);
    }
}

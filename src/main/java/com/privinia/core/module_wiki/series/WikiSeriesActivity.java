/*
 * Lets the user pick a product series for a brand, either from a two-column grid or from a
 * three-level WikiSeriesThreeListView, and then opens a result page whose url carries the chosen
 * ids. Intent extras supply the brand, an optional preselected series id and an optional result
 * url. Level data is requested through SeriesPresenter.loadSeries(brandId, parentId, level), and
 * the presenter answers through showSeriesList or showSubSeries. Choosing a primary item requests
 * level "2", and choosing a secondary item requests level "3". seriesList, secondaryList and
 * tertiaryList hold exactly what each column shows, so the selection handlers and onConfirmClick
 * index the same lists the view displays.
 */
package com.privinia.core.module_wiki.series;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.compat.mvp.BaseMVPActivity;
import com.privinia.core.module_wiki.R;
import com.privinia.core.module_wiki.widget.WikiSeriesThreeListView;
import com.privinia.zzkit.bean.RouterParams;

import app.social.util.CommentTipUtil;
import app.filter.ui.adapter.FilterItem;
import e.j.i.device.DensityUtils;
import app.data.SaasRouter;
import e.j.d.m.series.SeriesAdapter;
import e.j.d.m.series.SeriesContract;
import e.j.d.m.series.SeriesItemDecoration;
import e.j.d.m.series.SeriesPresenter;
import e.j.d.m.series.SeriesView;

import java.util.ArrayList;
import java.util.List;

@Route(
        path = "/baike/wiki_activity_brand_series",
        extras = 4
)
public class WikiSeriesActivity extends BaseMVPActivity<SeriesContract> implements SeriesView, WikiSeriesThreeListView.FilterActionListener, SeriesAdapter.SeriesItemListener {
    public WikiSeriesThreeListView threeListView;
    public RecyclerView recyclerView;
    public SeriesAdapter adapter;
    /**
     * Pixel sizes computed in onCreate from 12, 6 and 15 dp; other classes read them only through
     * the static getters below.
     */
    public int topPadding;
    public int itemSpacing;
    public int edgePadding;
    public String brandId;
    public String brandName;
    /**
     * The preselected or currently chosen primary series id. When it is empty, showSeriesList
     * shows the grid; when it is set, the screen navigates straight to the result.
     */
    public String seriesId;
    /**
     * Optional base url for the result page; when it is empty, openSeriesResult falls back to the
     * presenter's url field.
     */
    public String resultUrl;

    /**
     * Sent as cate_level1. It is set from the chosen primary item or the tapped grid series and is
     * cleared on reset.
     */
    public String categoryName;

    /**
     * secondaryList and tertiaryList begin with the synthetic "-1" entry whenever they are
     * non-empty, so a view position maps directly to a list index.
     */
    public List<WikiSeriesResponse.WikiSeriesBean> seriesList;
    public List<WikiSeriesResponse.WikiSeriesBean> secondaryList;
    public List<WikiSeriesResponse.WikiSeriesBean> tertiaryList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki_series);

        edgePadding = DensityUtils.dpToPx(this, 15);
        topPadding = DensityUtils.dpToPx(this, 12);
        itemSpacing = DensityUtils.dpToPx(this, 6);

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        threeListView = findViewById(R.id.filter_view);
        threeListView.setBottomHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        threeListView.setEVent(this);
        threeListView.setBottomBackgroundColor(Color.WHITE);
        FrameLayout layout = findViewById(R.id.fl_content);
        recyclerView = findViewById(R.id.rv_single);
        adapter = new SeriesAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SeriesItemDecoration(this));

        Intent intent = getIntent();
        // Extras that are absent stay null; brandId is then passed to loadSeries as null.
        if (intent != null){
            brandId = intent.getStringExtra("brand_id");
            brandName = intent.getStringExtra("brand_name");
            seriesId = intent.getStringExtra("series_id");
            resultUrl = intent.getStringExtra("result_url");
        }

        // Starts empty rather than null, so cate_level1 in the url is empty and not the text
        // "null" from encoding a null value.
        categoryName = "";

        // Requests the top level with parent id "0" and level "1".
        loadSeriesData();
    }

    @Override
    public SeriesContract createPresenter(Context context) {
        return new SeriesPresenter(this, this);
    }

    @Override
    public void showSeriesList(List<WikiSeriesResponse.WikiSeriesBean> seriesBeans) {
        // With no preselected series the whole list goes into the grid. With one, the screen goes
        // straight to that series' result page and closes.
        if (TextUtils.isEmpty(seriesId)) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.threeListView.setVisibility(View.GONE);
            adapter.items = seriesBeans;
            adapter.notifyDataSetChanged();
        } else {
            openSeriesResult(seriesId);
            finish();
        }
    }

    @Override
    public void showToast(String msg) {
        CommentTipUtil.showToastText(this, msg, 14);
    }

    @Override
    public void showSubSeries(String level, List<WikiSeriesResponse.WikiSeriesBean> data) {
        this.recyclerView.setVisibility(View.GONE);
        this.threeListView.setVisibility(View.VISIBLE);

        switch (level) {
            case "1":
                // A null or empty level-1 list only switches the visible views. Otherwise, when no
                // series was given, the first item's id becomes seriesId; the matching item is
                // marked selected and onPositionSelected loads its children. For example, ids [a,
                // b, c] with seriesId "b" give selectedIndex 1, while seriesId "z" leaves it at 3.
                if (data != null && data.size() > 0){
                    if (TextUtils.isEmpty(seriesId)) {
                        seriesId = data.get(0).getId();
                    }

                    final int length = data.size();
                    // stays out of range when no item matches, so nothing gets selected
                    int selectedIndex = length;
                    for (int i = 0; i < length; i++) {
                        WikiSeriesResponse.WikiSeriesBean seriesBean = data.get(i);
                        if (seriesBean != null && TextUtils.equals(seriesBean.getId(), seriesId)) {
                            seriesBean.setSelected(true);
                            selectedIndex = i;
                            break;
                        }
                    }

                    this.seriesList = data;
                    // The view receives the list with only the matched bean marked selected, so it
                    // does not apply a default selection of its own.
                    threeListView.setDataNoDefault(data);
                    onPositionSelected(selectedIndex);
                }

                break;
            case "2":
                // The list object is reused. prependAllOption clears it first, so each load
                // replaces the previous data instead of appending to it.
                if (secondaryList == null) {
                    secondaryList = new ArrayList<>();
                }
                prependAllOption(data, secondaryList);
                this.threeListView.setSecondData(secondaryList);
                break;
            case "3":
                if (tertiaryList == null) {
                    tertiaryList = new ArrayList<>();
                }
                prependAllOption(data, tertiaryList);
                this.threeListView.setTertiaryData(tertiaryList);
                break;
        }
    }

    @Override
    public void showEmpty2() {
        threeListView.showErrorView();
    }

    @Override
    public void onReloadClick() {
        loadSeriesData();
    }

    /**
     * Reloads from the top level; onReloadClick also uses it after the error view.
     */
    public final void loadSeriesData() {
        ((SeriesPresenter) getPresenter()).loadSeries(brandId, "0", "1");
    }

    /**
     * Takes the base url from resultUrl or the presenter and appends the brand, the encoded brand
     * name, the encoded categoryName and the given id, doing nothing when the base url or the id
     * is empty. For example, base u, brand 7 and id 12 give
     * u?brand_id=7&brand_name=…&cate_level1=…&series_id=12&module=series.
     */
    public final void openSeriesResult(String seriesId) {
        String url = this.resultUrl;
        if (TextUtils.isEmpty(url)) {
            url = ((SeriesPresenter) getPresenter()).url;
        }
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(seriesId)) {
            url = String.format("%s?brand_id=%s&brand_name=%s&cate_level1=%s&series_id=%s&module=series",
                    url, brandId, Uri.encode(brandName), Uri.encode(categoryName), seriesId);
            SaasRouter.withParams(new RouterParams()).openSaasPage(getContext(), url);
        }
    }

    @Override
    public void onSeriesClick(String seriesId, String seriesName) {
        // A grid tap makes the tapped series name the cate_level1 before opening its result.
        this.categoryName = seriesName;
        openSeriesResult(seriesId);
    }

    /**
     * Clears the chosen id, the name and both lower lists while keeping seriesList. It then
     * reselects the first primary item, which reloads level "2" for it.
     */
    @Override
    public void onResetClick() {
        seriesId = "";
        categoryName = "";
        threeListView.resetWithData(null);
        secondaryList = null;
        tertiaryList = null;
        onPositionSelected(0);
    }

    /**
     * Returns the activity itself; used as the context when opening result pages.
     */
    public Context getContext() {
        return this;
    }

    public static int getEdgePadding(WikiSeriesActivity activity) {
        return activity.edgePadding;
    }

    public static int getItemSpacing(WikiSeriesActivity activity) {
        return activity.itemSpacing;
    }

    public static int getTopPadding(WikiSeriesActivity activity) {
        return activity.topPadding;
    }

    @Override
    public void onPositionSelected(int position) {
        // Ignores a missing seriesList and out-of-range positions, such as the unmatched index
        // from showSubSeries. A valid position scrolls and refreshes the primary column, records
        // the item name as categoryName and requests that item's children as level "2".
        if (this.seriesList != null && position >= 0 && position < this.seriesList.size()) {
            threeListView.scrollPrimaryAndRefresh(position);
            WikiSeriesResponse.WikiSeriesBean bean = this.seriesList.get(position);
            categoryName = bean.getName();
            ((SeriesPresenter) getPresenter()).loadSeries(brandId, bean.getId(), "2");
        }
    }

    @Override
    public void onSecondaryItemSelected(FilterItem filterItem, int position) {
        // Tapping an item that is already selected deselects it and refreshes both lower columns
        // without loading anything.
        if (filterItem.isSelected()) {
            filterItem.setSelected(false);
            threeListView.refreshSecondaryAndTertiary();
            return;
        }
        threeListView.refreshSecondary();
        filterItem.setSelected(true);
        if (this.secondaryList != null && position >= 0 && position < this.secondaryList.size()) {
            WikiSeriesResponse.WikiSeriesBean bean = this.secondaryList.get(position);
            String itemName = bean.getName();
            // The "-1" entry stays selected but only refreshes the columns, so no third level is
            // loaded for it.
            if (TextUtils.equals("-1", bean.getId())) {
                threeListView.refreshSecondaryAndTertiary();
                return;
            }
        }

        // Any other item resets the secondary position and requests its children as level "3".
        threeListView.resetSecondaryPosition(position);
        if (this.secondaryList != null && position >= 0 && position < this.secondaryList.size()) {
            WikiSeriesResponse.WikiSeriesBean bean = this.secondaryList.get(position);
            ((SeriesPresenter) getPresenter()).loadSeries(brandId, bean.getId(), "3");
        }
    }

    @Override
    public void onTertiaryItemClick(FilterItem filterItem, int position) {
        // Acts only when tertiaryList is non-empty, its first entry is non-null with id "-1", and
        // the position is in range. Choosing position 0 clears every other bean. Choosing another
        // item clears "-1" if it was selected and returns early if it was not. After a change the
        // view is notified with 2.
        if (this.tertiaryList != null && !this.tertiaryList.isEmpty() && position >= 0 && position < this.tertiaryList.size()) {
            WikiSeriesResponse.WikiSeriesBean first = this.tertiaryList.get(0);
            if (first == null) {
                return;
            }

            if (TextUtils.equals("-1", first.getId())) {
                if (position == 0) {
                    for (WikiSeriesResponse.WikiSeriesBean bean : this.tertiaryList) {
                        if (bean != null && bean != first) {
                            bean.setSelected(false);
                        }
                    }
                } else {
                    if (!first.isSelected()) {
                        return;
                    }
                    first.setSelected(false);
                }

                threeListView.notifyLevelChanged(2);
            }
        }
    }

    @Override
    public void onOtherClick() {

    }

    @Override
    public void onConfirmClick() {
        // Takes the ids from the deepest level that has a selection: tertiary first, then
        // secondary, then primary. The "-1" entry adds no id, so selecting only it falls through
        // to the level above. For example, tertiary items 5 and 9 selected give "5,9,", and the
        // trailing comma is cut to "5,9".
        StringBuilder selectedIds = new StringBuilder();
        if (tertiaryList != null) {
            buildSelectedNames(tertiaryList, selectedIds);
        }

        if (selectedIds.length() == 0 && secondaryList != null) {
            buildSelectedNames(secondaryList, selectedIds);
        }

        if (selectedIds.length() == 0 && seriesList != null) {
            buildSelectedNames(seriesList, selectedIds);
        }

        if (selectedIds.length() > 0){
            selectedIds.setLength(selectedIds.length() - 1);
            this.openSeriesResult(selectedIds.toString());
        }
    }

    // puts a preselected "all" entry with id -1 in front of the items
    public final void prependAllOption(List<WikiSeriesResponse.WikiSeriesBean> source, List<WikiSeriesResponse.WikiSeriesBean> target) {
        // target is cleared first, so a null or empty source leaves it empty with no leading
        // entry.
        target.clear();
        if (source != null && !source.isEmpty()) {
            WikiSeriesResponse.WikiSeriesBean option = new WikiSeriesResponse.WikiSeriesBean();
            option.setName("全部");
            option.setId("-1");
            option.setSelected(true);
            target.add(option);
            target.addAll(source);
        }
    }

    // appends the ids of selected items to selectedIds and returns their names joined by "_"
    public final String buildSelectedNames(List<WikiSeriesResponse.WikiSeriesBean> list, StringBuilder selectedIds) {
        StringBuilder selectedNames = new StringBuilder();
        for (WikiSeriesResponse.WikiSeriesBean bean : list) {
            // The "-1" entry's name is included in the names, but its id is skipped.
            if (bean.isSelected()) {
                selectedNames.append(bean.getName()).append("_");
                if (!TextUtils.equals("-1", bean.getId())) {
                    selectedIds.append(bean.getId()).append(",");
                }
            }
        }
        // Drops the trailing "_"; the caller cuts the trailing comma from the id list itself.
        if (selectedNames.length() > 0) {
            selectedNames.setLength(selectedNames.length() - 1);
        }

        return selectedNames.toString();
    }
}

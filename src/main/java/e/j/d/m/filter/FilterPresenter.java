/*
 * Drives a three-level category filter for one brand. readIntent reads the brand and result URL
 * extras and loads level 1, whose first successful load chains to level 2 for the first level-1
 * item; picking a level-1 or level-2 item loads the next level the same way. loadLevel answers
 * from responseCache when it can, otherwise it requests through FilterModel, stores the list with
 * saveItems and passes it to FilterView. Selections live as flags on the FilterBean objects in the
 * level lists, and onConfirmClick reads them back through getSelectedItems and resolveCategoryId
 * to build the result URL.
 */
package e.j.d.m.filter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.privinia.core.module_wiki.filter.FilterResponse;

import app.filter.ui.adapter.FilterItem;
import app.lifecycle.ViewLifecycle;
import app.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterPresenter extends BasePresenter
        implements FilterContract {

    /**
     * Current lists for levels 1, 2 and 3, replaced in this class through saveItems; the selection
     * flags on their beans are the filter state that onConfirmClick reads.
     */
    public List<FilterResponse.FilterBean> firstLevelItems;
    public List<FilterResponse.FilterBean> secondLevelItems;
    public List<FilterResponse.FilterBean> thirdLevelItems;
    /**
     * Successful non-empty responses, keyed by level followed by category ID, so level "2" and ID
     * "15" give "215"; empty or failed responses are never stored, so they are fetched again next
     * time.
     */
    public final Map<String, FilterResponse> responseCache = new HashMap<>();
    public String brandId;
    public String brandName;
    public String resultUrl;
    /**
     * Latest subscription; loadLevel cancels it while unfinished before starting another load.
     */
    public Disposable request;

    @Override
    public void initialize() {

    }

    @Override
    public void release() {
        // Emptying the cache makes any later loadLevel call fetch again.
        responseCache.clear();
    }

    @Override
    public void bind() {
        FilterHelper.bindPresenter(this);
    }

    @Override
    public ViewLifecycle createComponent() {
        return new FilterModel();
    }

    public FilterPresenter(Context context, FilterView view) {
        super(context, view);
    }

    /**
     * 二级分类选择
     */
    @Override
    public void onSecondaryItemSelected(FilterItem item, int position) {
        // A second tap on a selected item only deselects it; the level-3 list is left as it is.
        if (item.isSelected()) {
            item.setSelected(false);
            ((FilterView) view).hideLoading();
        } else {
            ((FilterView) view).showLoading();
            item.setSelected(true);
            ((FilterView) view).selectLevel("2", position);

            // A position outside the current level-2 list loads nothing.
            if (secondLevelItems != null && position < secondLevelItems.size()) {
                FilterResponse.FilterBean bean = secondLevelItems.get(position);
                // The "全部" entry, ID "-1", has no subcategories, so level 3 is shown empty without
                // a request.
                if (!TextUtils.equals(bean.ID, "-1")) {
                    loadLevel("3", bean.ID, false);
                } else {
                    ((FilterView) view).showLevelItems("3", null);
                }
            }
        }
    }

    /**
     * 三级分类选择
     */
    @Override
    public void onTertiaryItemClick(FilterItem item, int position) {
        // Position 0 is taken as the level-3 "全部" entry. Picking it clears every other level-3
        // selection; picking another item clears "全部" if it was selected, otherwise nothing
        // changes and no highlight is sent. For example, with [全部 selected, A, B], tapping B
        // unselects 全部 and calls highlightLevel(2). The tapped item's own flag is not changed
        // here.
        if (thirdLevelItems == null || thirdLevelItems.isEmpty()) return;

        FilterResponse.FilterBean first = thirdLevelItems.get(0);
        if (first == null) return;

        if (position == 0) {
            for (FilterResponse.FilterBean bean : thirdLevelItems) {
                if (bean == null || bean == first) continue;
                bean.setSelected(false);
            }
        } else if (first.isSelected()){
            first.setSelected(false);
        } else {
            return;
        }

        ((FilterView) view).highlightLevel(2);
    }

    /**
     * 一级分类选择
     */
    @Override
    public void onPositionSelected(int position) {
        ((FilterView) view).selectLevel("1", position);
        // A new level-1 pick drops the level-3 list from both state and view before level 2 for
        // that item is loaded.
        saveItems("3", null);
        ((FilterView) view).showLevelItems("3", null);
        // An out-of-range position is still selected in the view but loads nothing.
        if (firstLevelItems != null && position < firstLevelItems.size()) {
            FilterResponse.FilterBean bean = firstLevelItems.get(position);
            loadLevel("2", bean.ID, false);
        }
    }

    /**
     * Reads the brand ID, brand name and result URL extras, then starts the chain with level 1
     * under parent ID "0".
     */
    public void readIntent(Intent intent) {
        brandId = intent.getStringExtra("brand_id");
        brandName = intent.getStringExtra("brand_name");
        resultUrl = intent.getStringExtra("result_url");
        loadLevel("1", "0", true);
    }

    /**
     * 加载一二三级分类
     *
     * @param level        分类层级，1一级，2二级，3三级
     * @param categoryId   根据一二级Tab选中项的ID获取二三级分类
     * @param isInitialize 是否是请求第一次加载
     */
    public void loadLevel(String level, String categoryId, boolean isInitialize) {
        // Only one load runs at a time: an unfinished earlier request is cancelled even when the
        // new one is then served from the cache.
        if (!isTaskDone(request)) {
            cancelTask(request);
        }

        String cacheKey = level + categoryId;
        FilterResponse response = responseCache.get(cacheKey);
        // A cache hit reuses the same bean objects, so earlier selection flags carry over and only
        // a leading "全部" entry is re-selected. This branch ignores isInitialize, so a cached
        // level-1 list does not chain to level 2.
        if (response != null) {
            List<FilterResponse.FilterBean> list = response.data.list;
            saveItems(level, list);

            if (list != null && !list.isEmpty()) {
                FilterResponse.FilterBean bean = list.get(0);
                if (bean != null && TextUtils.equals(bean.title, "全部")) {
                    bean.setSelected(true);
                }
            }
            ((FilterView) view).showLevelItems(level, list);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("brand_id", brandId);
            map.put("level", level);
            map.put("cate_id", categoryId);

            // The request runs on the io scheduler and its callbacks on the Android main thread,
            // where the view calls are made.
            request = ((FilterModel) component).fetchRelatedCategories(map).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnError((Consumer<Throwable>) throwable -> {
                        // doOnError runs before the error consumer below, which prints the stack
                        // trace: a failed level 1 shows the empty view, while a deeper level is
                        // cleared in both state and view.
                        if (TextUtils.equals(level, "1")) {
                            ((FilterView) view).showEmptyView();
                        } else {
                            saveItems(level, (List) null);
                            ((FilterView) view).showLevelItems(level, null);
                        }
                    }).subscribe(response1 -> {
                        // A null or empty result is not cached; level 1 shows the empty view and
                        // other levels an empty list.
                        if (response1 == null || response1.data == null || response1.data.list == null
                                || response1.data.list.isEmpty()) {
                            if (TextUtils.equals("1", level)) {
                                ((FilterView) view).showEmptyView();
                            } else {
                                ((FilterView) view).showLevelItems(level, null);
                            }
                        } else {
                            // The response is cached before "全部" is inserted, but the entry goes
                            // into the same list object, so cache hits already start with it and
                            // it is never added twice.
                            responseCache.put(cacheKey, response1);

                            FilterResponse.FilterData data = response1.data;
                            List<FilterResponse.FilterBean> list = data.list;
                            if (list != null && !list.isEmpty()) {
                                // 二三级列表首项插入默认选中的“全部”
                                FilterResponse.FilterBean defaultBean = new FilterResponse.FilterBean();
                                defaultBean.ID = "-1";
                                defaultBean.title = "全部";
                                // Level 1 gets no extra entry; levels 2 and 3 get a selected "全部"
                                // with ID "-1" at index 0, so [A, B] becomes [全部, A, B].
                                switch (level) {
                                    case "1":
                                        break;
                                    case "2":
                                    case "3":
                                        defaultBean.setSelected(true);
                                        list.add(0, defaultBean);
                                        break;
                                }
                            }
                            saveItems(level, list);
                            ((FilterView) view).showLevelItems(level, list);

                            // Only an initializing load fills a missing result URL or brand name
                            // from the response, and then loads level 2 for the first level-1
                            // item.
                            if (isInitialize) {
                                if (TextUtils.isEmpty(resultUrl)) resultUrl = data.url;
                                if (TextUtils.isEmpty(brandName)) brandName = data.brand_name;

                                FilterResponse.FilterBean bean = list.get(0);
                                if (bean == null) return;
                                loadLevel("2", bean.ID, false);
                            }
                        }
                    }, Throwable::printStackTrace);
            addTask(request);
        }
    }

    @Override
    public void onReloadClick() {
        // Repeats the initial level-1 request, including the chain to level 2 when the response is
        // not served from the cache.
        loadLevel("1", "0", true);
    }

    /**
     * Clears every pick and goes back to the first category with its "全部" second level.
     */
    @Override
    public void onResetClick() {
        ((FilterView) view).showNetworkError();
        // onPositionSelected(0) clears level 3 as well, then selects the first level-1 item and
        // loads its level 2.
        saveItems("3", null);
        ((FilterView) view).showLevelItems("3", null);
        onPositionSelected(0);
    }

    @Override
    public void onOtherClick() {
    }

    /**
     * Hands the pick to the result page: the first-level category, the second-level one unless
     * "全部" is kept, and the third-level ones joined by commas.
     */
    @Override
    public void onConfirmClick() {
        // The first selected level-1 ID, or "" when none is selected; without it or without a
        // result URL, nothing is shown.
        String level1 = resolveCategoryId("", "1");
        if (TextUtils.isEmpty(resultUrl) || TextUtils.isEmpty(level1)) {
            return;
        }
        // Selected level-3 IDs joined by commas with "全部" left out, so 31 and 35 give "31,35" and
        // no selection gives "".
        StringBuilder level3 = new StringBuilder();
        for (FilterResponse.FilterBean bean : getSelectedItems("3", false)) {
            level3.append(level3.length() == 0 ? "" : ",").append(bean.ID);
        }
        // cate_level2 is "" when only "全部" is selected at level 2. Only the brand name is
        // URI-encoded; String.format writes a null brandId as "null".
        String url = String.format("%s?brand_id=%s&brand_name=%s&cate_level1=%s&cate_level2=%s&cate_level3=%s&module=category",
                resultUrl, brandId, Uri.encode(brandName), level1, resolveCategoryId("", "2"), level3);
        ((FilterView) view).showResult(url);
    }

    /**
     * A level other than "1", "2" or "3" is ignored.
     */
    public final void saveItems(String level, List<FilterResponse.FilterBean> items) {
        switch (level) {
            case "1":
                firstLevelItems = items;
                break;
            case "2":
                secondLevelItems = items;
                break;
            case "3":
                thirdLevelItems = items;
                break;
        }
    }

    /**
     * Collects the selected, non-null beans of a level in list order into a new list; with
     * includeAll false, the "全部" entry (ID "-1") is skipped. An unknown level or an empty list
     * gives an empty list, never null.
     */
    public final List<FilterResponse.FilterBean> getSelectedItems(String level, boolean includeAll) {
        List<FilterResponse.FilterBean> results = new ArrayList<>();

        List<FilterResponse.FilterBean> target = null;
        switch (level) {
            case "1":
                target = firstLevelItems;
                break;
            case "2":
                target = secondLevelItems;
                break;
            case "3":
                target = thirdLevelItems;
                break;
        }

        if (target != null && !target.isEmpty()) {
            for (FilterResponse.FilterBean item : target) {
                if (item == null) continue;
                if (item.isSelected()) {
                    if (!includeAll && TextUtils.equals(item.ID, "-1")) {
                        continue;
                    }
                    results.add(item);
                }
            }
        }
        return results;
    }

    /**
     * Returns the ID of the first selected non-"全部" bean at the level, otherwise the given
     * default, so with only "全部" selected the default comes back.
     */
    public final String resolveCategoryId(String categoryId, String level) {
        List<FilterResponse.FilterBean> beans = getSelectedItems(level, false);
        if (!beans.isEmpty()) {
            FilterResponse.FilterBean filterBean = beans.get(0);
            if (filterBean != null) {
                categoryId = filterBean.ID;
            }
        }
        return categoryId;
    }
}

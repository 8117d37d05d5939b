/*
 * View model that loads the wiki feed and keeps its paging and filter state. loadInitial fetches
 * the default index and posts its list style, items and filter data. It then requests brand sort
 * data, which goes out as an EventBus StringPair. loadPage fetches later pages, or a fresh first
 * page, with the stored query values. The two filter methods update those values and then refresh,
 * and the fragment learns of results and failures only through the LiveData fields.
 */
package app.wiki.tab;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privinia.core.module_wiki.tab.bean.WikiFeedListBean;
import com.privinia.core.module_wiki.tab.bean.WikiResponse;
import com.privinia.zzkit.bean.Feed25015Bean;
import com.privinia.zzkit.bean.FilterBean;
import com.privinia.zzkit.holders.Holder250151;
import com.privinia.zzkit.holders.Holder27001;
import com.privinia.zzkit.holders.ViewHolderBean;
import com.privinia.zzkit.holders.beans.Feed27001Bean;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import app.base.BaseViewModel;
import app.common.util.GsonUtils;
import data.FiveStringParams;
import data.StringPair;

import io.reactivex.ObservableTransformer;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Response;

public class WikiViewModel extends BaseViewModel {

    public final WikiRepository repository = new WikiRepository();

    public final MutableLiveData<List<FilterBean>> filterData = new MutableLiveData<>();
    public final MutableLiveData<List<ViewHolderBean>> feedData = new MutableLiveData<>();
    public final MutableLiveData<List<ViewHolderBean>> moreData = new MutableLiveData<>();
    public final MutableLiveData<String> styleData = new MutableLiveData<>();
    public final MutableLiveData<LoadEvent> stateData = new MutableLiveData<>();

    /**
     * Next page number to request, sent as the offset query. A successful initial load or refresh
     * leaves it at 2, so the next load-more asks for offset 2 and then 3.
     */
    public int page = 1;
    public final QueryParams queryParams = new QueryParams();
    public io.reactivex.disposables.Disposable sortDisposable;
    /**
     * Shared by loadInitial and loadPage, so starting either one cancels any list request still
     * running, and that request's result is never posted.
     */
    public io.reactivex.disposables.Disposable loadDisposable;
    /**
     * Result of the last initial load; loadPage takes its list style from here.
     */
    public WikiResponse response;

    static class ViewModelFactory implements ViewModelProvider.Factory {

        public ViewModelFactory() {
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new WikiViewModel();
        }
    }

    public void loadInitial(String pageId) {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        page = 1;
        loadDisposable = repository.api.fetchDefaultIndex(pageId)
                .compose((ObservableTransformer<Response<String>, WikiResponse>) upstream -> repository.parseWikiJson(upstream))
                .compose(ioToMainTransformer())
                .subscribe(j -> {
                    response = j;
                    List<ViewHolderBean> feedList = toHolders(j.list);

                    // 同步视图数据
                    styleData.postValue(j.list.list_style);
                    feedData.postValue(feedList);
                    filterData.postValue(j.filter);

                    // 请求品牌数据
                    fetchBrandSort(GsonUtils.toJson(j.filter));

                    page++;
                }, t -> {
                    stateData.postValue(new LoadEvent(LoadType.INIT, t.getMessage()));
                });
    }

    public void fetchBrandSort(String key) {
        if (sortDisposable != null && !sortDisposable.isDisposed()) {
            sortDisposable.dispose();
        }

        // Any earlier sort request is cancelled first. Brand sort data is always requested with
        // page_id 7, and the filter JSON passed in comes back as the key of the posted pair.
        sortDisposable = repository.api.fetchSortBrands("7")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(json -> {
                    // A missing, non-numeric or non-zero error_code leaves code unequal to 0, and
                    // the response is dropped.
                    int code = -1;
                    try {
                        if (json != null && json.has("error_code")) {
                            code = json.get("error_code").getAsInt();
                        }
                    } catch (Exception ignored) {
                    }
                    if (code != 0) {
                        return;
                    }

                    JsonObject data = null;
                    try {
                        if (json != null && json.has("data")) {
                            data = json.get("data").getAsJsonObject();
                        }
                    } catch (Exception ignored) {
                    }
                    if (data == null) {
                        return;
                    }

                    // Nothing is posted when data has no list or the list is empty.
                    JsonArray list = data.getAsJsonArray("list");
                    if (list == null || list.size() <= 0) {
                        return;
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post(new StringPair(key, list.toString()));
                }, t -> {
                    // A failed request posts nothing, so receivers keep what they had.
                });
    }

    public void loadPage(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        // 样式未分配时，样式值使用 0
        if (response != null) {
            // Only the initial load's style is used. A refresh's list_style goes to styleData but
            // not into the query.
            queryParams.listStyle = response.list.list_style;
        }

        // page travels as the offset. Empty query values are still sent by Retrofit as keys with
        // an empty value.
        loadDisposable = repository.api.fetchIndexLists(queryParams.brandIds, queryParams.order, queryParams.minPrice, queryParams.maxPrice, String.valueOf(page), queryParams.listStyle)
                .map(repository::parseFeedList)
                .compose(ioToMainTransformer())
                .subscribe(j -> {
                    MutableLiveData<List<ViewHolderBean>> v;
                    // A refresh replaces the list and may change its style; a load-more only
                    // appends.
                    if (isRefresh) {
                        styleData.postValue(j.list_style);
                        v = feedData;
                    } else {
                        v = moreData;
                    }
                    v.postValue(toHolders(j));
                    page++;
                }, t -> {
                    // The type is never INIT, so the fragment keeps its current items after a
                    // failed page.
                    stateData.postValue(new LoadEvent(isRefresh ? LoadType.REFRESH : LoadType.MORE, t.getMessage()));
                });
    }

    public final List<ViewHolderBean> toHolders(WikiFeedListBean list) {
        List<ViewHolderBean> result = new LinkedList<>();
        // Order is kept. Feed27001Bean rows get the 27001 wrapper, and every other row is cast to
        // Feed25015Bean, so a row of any other type makes the cast throw.
        for (FeedHolderBean feed : list.rows) {
            if (feed instanceof Feed27001Bean) {
                result.add(new Holder27001.Wrapper27001((Feed27001Bean) feed));
            } else {
                result.add(new Holder250151.Wrapper250151((Feed25015Bean) feed));
            }
        }
        return result;
    }

    public void applyDrawerFilter(FiveStringParams params) {
        // Drawer event fields map as first to the minimum price, second to the maximum price and
        // third to the brand ids. The sort order stays as it was.
        queryParams.brandIds = params.third;
        queryParams.minPrice = params.first;
        queryParams.maxPrice = params.second;

        loadPage(true);
    }

    public void applySortFilter(String brandIds, String order) {
        // The price bounds stay as the drawer last set them.
        queryParams.brandIds = brandIds;
        queryParams.order = order;

        loadPage(true);
    }

    private static class QueryParams {
        public String listStyle;
        public String brandIds;
        public String order;
        public String minPrice;
        public String maxPrice;

        public QueryParams() {
            // Empty strings are used rather than null, so Retrofit still sends each key. The list
            // style starts at "0" until an initial load supplies one.
            this.listStyle = "0";
            this.brandIds = "";
            this.order = "";
            this.minPrice = "";
            this.maxPrice = "";
        }
    }

    enum LoadType {
        INIT,
        REFRESH,
        MORE
    }

    static final class LoadEvent {
        public final LoadType state;

        /**
         * Only the load type is kept; the message argument is not stored.
         */
        public LoadEvent(LoadType state, String msg) {
            this.state = state;
        }
    }
}

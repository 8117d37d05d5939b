/*
 * Runs the feed's network loads and publishes results on three LiveData streams. pageResult
 * carries a first page, made of the header plus the list, feedItems carries appended pages, and
 * loadFailed is true for a failed refresh and false for a failed page load. refresh() caches the
 * leading components in items and resets paging. loadPage() requests page number page and
 * increments it on success. Each request first cancels the previous one, and the stored filter
 * supplies the query values, or empty strings and list style "0" when it is null.
 */
package app.data.tokens;

import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.privinia.core.lego.base.ResponseBean;
import com.privinia.zzkit.holders.FilterViewHolder;
import com.privinia.zzkit.holders.ViewHolderBean;

import app.home.tab.model.FilterDataBundle;
import app.base.BaseViewModel;
import app.client.kit.http.ApiClient;

import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

/**
 * View model of the home feed: loads the first page and the following
 * pages with the current filter and publishes the results.
 */
public class FeedViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>();
    public final MutableLiveData<FilterDataBundle> pageResult = new MutableLiveData<>();
    public final MutableLiveData<List<ViewHolderBean>> feedItems = new MutableLiveData<>();
    /**
     * Header beans cached by refresh; toPageResult and loadPage(true) treat them as the prefix of
     * a response.
     */
    public List<ViewHolderBean> items = new LinkedList<>();
    /**
     * Next page to request: refresh sets 2, applyFilter with load sets 1, and each successful
     * loadPage adds 1.
     */
    public int page = 2;
    public String pageId = "1";
    public FilterViewHolder.FilterBean filter = null;

    public final FeedRepository repository;
    public Disposable disposable;

    public FeedViewModel(FeedRepository repository) {
        this.repository = repository;
    }

    /**
     * With load false the filter is only stored, and the next request picks it up.
     */
    public void applyFilter(FilterViewHolder.FilterBean filterBean, boolean load) {
        this.filter = filterBean;
        if (load) {
            // Restarts at page 1 through the refresh branch of loadPage, so the cached header is
            // placed in front of the results.
            page = 1;
            loadPage(true);
        }
    }

    /**
     * Example: a payload of 6 beans whose first 3 are the cached header gives items made of those
     * 3 that have a data_id, minus a single-tab filter bar, and filters holding payload[3..6).
     */
    public final FilterDataBundle toPageResult(ResponseBean<List<ViewHolderBean>> responseBeanEntity) {
        FilterDataBundle result = new FilterDataBundle();
        List<ViewHolderBean> source = this.items;
        result.items.clear();

        if (source != null) {
            for (ViewHolderBean bean : source) {
                //skip items without a data id
                if (TextUtils.isEmpty(bean.data_id)) {
                    continue;
                }
                result.items.add(bean);
            }
        }
        //drop a filter bar that has only one tab
        for (ViewHolderBean bean : result.items) {
            if (!TextUtils.equals("list_flow_tab", bean.zz_type)) {
                continue;
            }
            try {
                if (((FilterViewHolder.FilterComponent) bean).zz_content.tab.size() > 1) {
                    continue;
                }
                // Breaking right after the removal means the iteration never continues over the
                // changed list; a bar with more than one tab is kept.
                result.items.remove(bean);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            break;
        }

        try {
            // The offset is the size of the unfiltered cache, so skipped or removed header beans
            // do not shift it. A payload shorter than the cache, or a null payload, throws, and
            // the bundle is returned without its filters filled.
            List<ViewHolderBean> filters = responseBeanEntity.payload.subList(items.size(), responseBeanEntity.payload.size());
            result.filters.clear();
            if (filters != null) {
                result.filters.addAll(filters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void refresh() {
        cancelRequest();
        // Argument order follows fetchComponents and differs from fetchComponentsPaged below.
        disposable = repository.fetchComponents(
                this.pageId,
                filter != null ? filter.getArticleLevels() : "",
                filter != null ? filter.getCategoryIds() : "",
                filter != null ? filter.getBrandIds() : "",
                getTagIds(),
                filter != null ? filter.getSubChannelIds() : "",
                getOrder(),
                filter != null ? filter.tab_id : "",
                filter != null ? filter.list_style : "0"
        ).subscribe(componentsBeanResponse -> {
            if (TextUtils.equals(componentsBeanResponse.error_code, "0")) {
                List<ViewHolderBean> payload = componentsBeanResponse.payload;
                items.clear();
                try {
                    // Copies the payload up to and including the first list_flow_tab bean; a null
                    // payload throws and leaves the cache empty.
                    for (ViewHolderBean item : payload) {
                        items.add(item);
                        if (TextUtils.equals(item.zz_type, "list_flow_tab")) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // toPageResult reads the cache just filled, so this call must stay after the loop;
                // postValue hands the result to observers on the main thread.
                pageResult.postValue(toPageResult(componentsBeanResponse));
                // The next loadPage(false) asks for page 2.
                page = 2;
            } else {
                loadFailed.postValue(true);
            }
        }, error -> loadFailed.postValue(true));
    }

    public void loadPage(final boolean refresh) {
        cancelRequest();
        disposable = repository.fetchComponentsPaged(
                this.pageId,
                getTagIds(),
                filter != null ? filter.getSubChannelIds() : "",
                getOrder(),
                filter != null ? filter.tab_id : "",
                filter != null ? filter.getArticleLevels() : "",
                page,
                filter != null ? filter.getCategoryIds() : "",
                filter != null ? filter.getBrandIds() : "",
                filter != null ? filter.list_style : "0"
        ).subscribe(componentsBeanResponse -> {
            if (TextUtils.equals(componentsBeanResponse.error_code, "0")) {
                if (refresh) {
                    //put the cached header items in front of the page
                    componentsBeanResponse.payload.addAll(0, items);
                    pageResult.postValue(toPageResult(componentsBeanResponse));
                } else {
                    feedItems.postValue(componentsBeanResponse.payload);
                }
                // Incremented in both branches, so after applyFilter's page 1 the next load-more
                // requests page 2.
                page++;
            } else {
                loadFailed.postValue(false);
            }
        }, error -> loadFailed.postValue(false));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cancelRequest();
    }

    /**
     * Disposing stops delivery of the pending response, so a late reply to an older request cannot
     * overwrite newer results.
     */
    public final void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public String getOrder() {
        return filter == null ? "" : filter.getOrder();
    }

    public String getTagIds() {
        return filter == null ? "" : filter.getTagIds();
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    static class FeedViewModelFactory implements ViewModelProvider.Factory {
        public FeedViewModelFactory() {
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Builds a FeedViewModel for any requested class, backed by a FeedRepository over the
            // FeedApi service from ApiClient.
            return (T) new FeedViewModel(new FeedRepository(ApiClient.createService(FeedApi.class)));
        }
    }
}

package app.data.tokens;

import android.text.TextUtils;

import c.p.H;
import c.p.I;
import c.p.v;

import com.privinia.core.lego.base.ResponseBean;
import com.privinia.zzkit.holders.FilterViewHolder;
import com.privinia.zzkit.holders.ViewHolderBean;

import app.home.tab.model.FilterDataBundle;
import app.base.BaseViewModel;
import app.client.kit.http.ApiClient;

import h.b.b.Disposable;

import java.util.LinkedList;
import java.util.List;

/**
 * View model of the home feed: loads the first page and the following
 * pages with the current filter and publishes the results.
 */
public class FeedViewModel extends BaseViewModel {
    public final v<Boolean> loadFailed = new v<>();
    public final v<FilterDataBundle> pageResult = new v<>();
    public final v<List<ViewHolderBean>> feedItems = new v<>();
    public List<ViewHolderBean> items = new LinkedList<>();
    /**
     * Starts at 2 because the first page comes from refresh(), which resets it to 2 on success;
     * loadPage then asks for page 2, 3 and so on.
     */
    public int page = 2;
    public String pageId = "1";
    public FilterViewHolder.FilterBean filter = null;

    public final HomeComponentLoader repository;
    public Disposable disposable;

    public FeedViewModel(HomeComponentLoader repository) {
        this.repository = repository;
    }

    public void applyFilter(FilterViewHolder.FilterBean filterBean, boolean load) {
        this.filter = filterBean;
        if (load) {
            // Resets to page 1 so the paged endpoint returns the first page, which loadPage(true)
            // merges with the cached header items.
            page = 1;
            loadPage(true);
        }
    }

    public final FilterDataBundle toPageResult(ResponseBean<List<ViewHolderBean>> responseBeanEntity) {
        FilterDataBundle result = new FilterDataBundle();
        // Reads the header items that refresh() cached, which end at the first "list_flow_tab"
        // item when one is present.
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
                // A tab bar with more than one tab stays in the list; one with a single tab is
                // removed.
                if (((FilterViewHolder.FilterComponent) bean).zz_content.tab.size() > 1) {
                    continue;
                }
                // The loop breaks right after this removal, so the for-each never reads the list
                // again after changing it and no ConcurrentModificationException follows.
                result.items.remove(bean);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            break;
        }

        try {
            // Everything after the cached header items counts as filter content; for a payload of
            // 10 with 3 header items that is indexes 3 to 9. A payload shorter than items throws,
            // and the filters are then left empty.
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
        ).a(componentsBeanResponse -> {
            if (TextUtils.equals(componentsBeanResponse.error_code, "0")) {
                List<ViewHolderBean> payload = componentsBeanResponse.payload;
                // Keeps the payload up to and including the first "list_flow_tab" item as the
                // cached header; with no tab bar, the whole payload is kept.
                items.clear();
                try {
                    for (ViewHolderBean item : payload) {
                        items.add(item);
                        if (TextUtils.equals(item.zz_type, "list_flow_tab")) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pageResult.a(toPageResult(componentsBeanResponse));
                // The next call to loadPage(false) requests page 2.
                page = 2;
            } else {
                loadFailed.a(true);
            }
        }, error -> loadFailed.a(true));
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
        ).a(componentsBeanResponse -> {
            if (TextUtils.equals(componentsBeanResponse.error_code, "0")) {
                if (refresh) {
                    //put the cached header items in front of the page
                    componentsBeanResponse.payload.addAll(0, items);
                    pageResult.a(toPageResult(componentsBeanResponse));
                } else {
                    feedItems.a(componentsBeanResponse.payload);
                }
                // Advances only on success, so a failed page is asked for again on the next load.
                page++;
            } else {
                // false marks a failed page load, while refresh() reports true.
                loadFailed.a(false);
            }
        }, error -> loadFailed.a(false));
    }

    @Override
    public void b() {
        super.b();
        cancelRequest();
    }

    /**
     * Every new request cancels the previous one first, so a late response cannot overwrite newer
     * state.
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

    static class FeedViewModelFactory implements I.b_2 {
        public FeedViewModelFactory() {
        }

        @Override
        public <T extends H> T a(Class<T> modelClass) {
            // The cast is unchecked; this factory only ever creates FeedViewModel.
            return (T) new FeedViewModel(new HomeComponentLoader(ApiClient.createService(FeedApi.class)));
        }
    }
}

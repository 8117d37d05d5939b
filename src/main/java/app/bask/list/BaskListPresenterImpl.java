/*
 * Drives paged loading of the bask list. loadList builds request parameters from the presenter's
 * paging and filter state, fetches through BaskListModelImpl on an IO thread, receives the result
 * on the main thread, and tells BaskListView which state to show. page and loadedCount restart on
 * a fresh load and advance with each page that has rows. appendRows inserts synthetic title (-2)
 * and tail (-3) beans into a page before the view gets it. filterTab and selectTab change feedSort
 * or dimensionId and reload page 1, and openDetail routes to another list using the card from the
 * last reload.
 */
package app.bask.list;

import android.content.Context;

import com.privinia.client.android.community.bask.BaskListResponse;
import com.privinia.zzkit.bean.RedirData;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import app.lifecycle.ViewLifecycle;
import app.presenter.BasePresenter;
import app.router2.RouterService;
import app.router.navigator.impl.RouterNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BaskListPresenterImpl extends BasePresenter implements BaskListPresenter {

    /**
     * Next page to request; it resets to 1 on a non-append load and increases after each page that
     * has rows.
     */
    public int page = 1;
    /**
     * Card taken from the last reload response; openDetail reads its product_id.
     */
    public BaskListResponse.Card card;
    public boolean firstLoad = true;
    public boolean loading;
    public String feedType;
    public String itemId;
    public String extraParams;
    public String feedSort = "1";
    public String dimensionId = "0";
    /**
     * Running count of rows received since the last fresh load; appendRows compares it with
     * content.total.
     */
    public int loadedCount = 0;
    /**
     * The request in flight; a new loadList cancels it if it has not finished.
     */
    public Disposable request;

    public BaskListPresenterImpl(Context context, BaskListView view) {
        super(context, view);
    }

    @Override
    public ViewLifecycle createComponent() {
        return new BaskListModelImpl();
    }

    /**
     * Changes the page's own row list, which is the same list later passed to showRows. subTotal
     * is the count before this page, so the title's position is its index in this page plus the
     * rows already loaded. Example: with 8 rows loaded and a total of 12, a page of 10 makes
     * loadedCount 18, which exceeds 12. If the first 28002 row sits at index 4, a title bean goes
     * there and insertHeader(12) is called. The test also holds for every later page, so each
     * later page containing a 28002 row gets its own title.
     */
    public final void appendRows(BaskListResponse.Content content) {
        List<FeedHolderBean> rows = content.rows;

        if (null != rows && !rows.isEmpty()) {
            int subTotal = loadedCount;
            loadedCount += rows.size();
            // once all own rows are loaded, put a title row before the first item of type 28002
            if (loadedCount > content.total) {
                int index = -1;
                for (int i = 0; i < rows.size(); i++) {
                    FeedHolderBean bean = rows.get(i);
                    if (bean == null) {
                        // A null bean ends the whole method, so that page gets neither a title nor
                        // a tail row.
                        return;
                    } else if (bean.getCell_type() == 28002) {
                        index = i;
                        break;
                    }
                }

                if (index > -1) {
                    FeedHolderBean titleBean = new FeedHolderBean();
                    titleBean.setCell_type(-2);
                    rows.add(index, titleBean);
                    ((BaskListView) view).insertHeader(index + subTotal);
                }
            }

            // When outside_total is above 3, a tail bean is appended to the end of this page, so
            // each page with rows from such a response ends with one.
            if (content.outside_total > 3) {
                FeedHolderBean tailBean = new FeedHolderBean();
                tailBean.setCell_type(-3);
                rows.add(tailBean);
            }
        }
    }

    @Override
    public void release() {

    }

    /**
     * Switches the sort to the tab's id and reloads from page 1, without clearing the list or
     * resetting dimensionId.
     */
    public void filterTab(BaskListResponse.FilterTab tag) {
        if (null == tag) {
            return;
        }

        ((BaskListView) view).setLoadState(1);

        feedSort = tag.tag_id;
        loadList(false, false);
    }

    @Override
    public void initialize() {

    }

    /**
     * isMore asks for the next page; otherwise paging restarts at page 1. reload also resets the
     * filters to dimension "0" and sort "1", clears the list, and on success shows the header and
     * stores the card. The previous request is cancelled first so that an older response cannot
     * land after a newer one.
     */
    public void loadList(final boolean isMore, boolean reload) {
        if (!isTaskDone(request)) {
            cancelTask(request);
        }

        if (!isMore) {
            loadedCount = 0;
            page = 1;
            ((BaskListView) view).setLoadState(3);
        }

        if (reload) {
            dimensionId = "0";
            feedSort = "1";
            ((BaskListView) view).clearList();
        }

        Map<String, String> requestParams = new HashMap<>();

        requestParams.put("page", String.valueOf(page));
        requestParams.put("feed_sort", String.valueOf(feedSort));
        requestParams.put("feed_type", String.valueOf(feedType));
        requestParams.put("item_id", String.valueOf(itemId));
        requestParams.put("dimension_id", dimensionId);

        // The call runs on the IO scheduler and results arrive on the Android main thread, where
        // the view can be touched. A failure passes through doOnError to update the view and then
        // reaches the printing error consumer.
        request = ((BaskListModelImpl) component).fetchList(requestParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnError((Consumer<Throwable>) e -> {
                    ((BaskListView) view).setLoadState(0);
                    if (!isMore) {
                        ((BaskListView) view).showError();
                    }
                })
                .subscribe(response -> {
                    ((BaskListView) view).setLoadState(0);
                    BaskListResponse.Content data = response.data;
                    // On a fresh load, each failure case shows its own screen and returns before
                    // page advances. On an append, a null body is ignored and an empty page sets
                    // load state 2, with page unchanged in both cases.
                    if (!isMore) {
                        if (!response.isSuccess()) {
                            ((BaskListView) view).showApiError();
                            return;
                        }

                        if (null == data) {
                            ((BaskListView) view).showError();
                            return;
                        }

                        List<FeedHolderBean> rows = data.rows;
                        if (null == rows || rows.isEmpty()) {
                            ((BaskListView) view).showNoData();
                            return;
                        }

                        ((BaskListView) view).showContent();

                        if (reload) {
                            ((BaskListView) view).showHeader(data);

                            card = data.card;
                            BaskListResponse.PublishBaskBean writeBean = data.publish_shaiwu;

                            String articleId = "";
                            String articleTitle = "";
                            String channelName = "";
                            String channelId = "";
                            if (null != card) {
                                articleId = card.article_id;
                                articleTitle = card.article_title;
                                channelName = card.article_channel_name;
                                channelId = card.article_channel_id;
                                RedirData redirData = card.redirect_data;
                                if (null != redirData) {
                                    String redirectDataUrl = card.redirect_data.getLink();
                                }
                            }

                            Map<String, String> params = new HashMap<>();
                            params.put("article_id", articleId);
                            params.put("article_title", articleTitle);
                            params.put("channel", channelName);
                            params.put("channel_id", channelId);
                        }

                        // page advances only after a page with rows. appendRows must run before
                        // showRows because it adds the title and tail beans to the same list
                        // object the view receives.
                        page++;
                        appendRows(data);
                        ((BaskListView) view).showRows(rows, false);

                        if (firstLoad) {
                            firstLoad = false;
                        }
                    } else {
                        if (null == data) {
                            return;
                        }

                        List<FeedHolderBean> rows = data.rows;
                        if (null == rows || rows.isEmpty()) {
                            ((BaskListView) view).setLoadState(2);
                            return;
                        }

                        page++;
                        appendRows(data);
                        ((BaskListView) view).showRows(rows, true);
                    }
                }, Throwable::printStackTrace);

        addTask(request);
    }

    /**
     * Builds routing params from extraParams, or from a template with empty fields when it is
     * null. It forces feed_type to "2" and item_id to the card's product_id, then navigates to the
     * bask list route with type "baicai". Any exception, including one from a null card, is
     * printed and no navigation happens.
     */
    public void openDetail() {
        try {
            JSONObject params;
            if (null == extraParams) {
                extraParams = "{\"feed_type\":\"\",\"item_id\":\"\"}";
            }

            params = new JSONObject(extraParams);
            params.put("feed_type", "2");
            params.put("item_id", card.product_id);
            ((RouterNavigator) RouterService.getNavigator())
                    .build("/shequ/bask_list")
                    .postcard.withString("type", "baicai")
                    .withString("params", params.toString())
                    .navigation(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a dimension tab: stores its id, resets the sort to "1", calls insertHeader(-1) and
     * scrolls to the top before reloading page 1 without clearing the list.
     */
    public void selectTab(BaskListResponse.FilterTab tag) {
        if (null == tag) {
            return;
        }

        ((BaskListView) view).setLoadState(1);
        dimensionId = tag.tag_id;
        feedSort = "1";
        ((BaskListView) view).insertHeader(-1);
        ((BaskListView) view).scrollTo(0);
        loadList(false, false);
    }
}

/*
 * Issues the page's four requests, for product detail, buy info, attributes and a noun's
 * explanation, through the client cast to ApiClient, and reports each outcome to the WikiView on
 * the main thread. Each kind of request keeps its own Disposable: starting a new one disposes the
 * previous one of that kind, so a stale response of that kind is not delivered, and onDestroy
 * disposes all four. A detail failure goes to onDetailFailed; for the other loads an error, null
 * body, unsuccessful flag or missing data all go to onDataFailed.
 */
package product.detail.price;

import android.text.TextUtils;

import com.privinia.core.product_detail.bean.WikiBuyInfoBea;
import com.privinia.core.product_detail.bean.WikiNounInfoBean;
import com.privinia.core.product_detail.bean.WikiProductAttrBean;
import com.privinia.core.product_detail.bean.WikiProductDetailBean;

import app.data.ApiClient;

import io.reactivex.disposables.Disposable;

import app.filter.core.FilterEvents;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads wiki detail, buy info, attribute and noun data and reports the results to the view.
 */
public class WikiDataPresenter implements WikiPresenter {

    /**
     * Every load casts this to ApiClient, so it must be one.
     */
    public FilterEvents client;
    public Disposable detailRequest;
    public Disposable nounRequest;
    public Disposable buyInfoRequest;
    public Disposable attrRequest;
    public WikiView view;

    public WikiDataPresenter(WikiView view, FilterEvents client) {
        this.view = view;
        this.client = client;
    }

    /**
     * The id goes into the URL query as pro_id, and no parameter map is sent.
     */
    public void loadDetail(String targetHashId) {
        if (detailRequest != null) {
            detailRequest.dispose();
        }
        detailRequest = ((ApiClient) client).getObservable("https://api.deals.example/v1/cms/wiki/detail?pro_id=" + targetHashId, null, WikiProductDetailBean.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean == null || !bean.isSuccess() || bean.getData() == null) {
                        view.onDetailFailed();
                    } else {
                        view.onDetail(bean.getData());
                    }
                }, throwable -> view.onDetailFailed());
    }

    /**
     * Optional parameters are sent only when meaningful: attr_value_ids and tab_type when
     * non-empty, with_tab only when tabIndex is 1, page only when positive. E.g. page 0 with
     * tabIndex 0 sends hash_id plus any given ids or type. The selected id and name are not read
     * from the response; they are passed back to onBuyInfo with the data.
     */
    public void loadBuyInfo(String targetHashId, String selectAttrId, String tabType, int tabIndex, int page, String selectAttrName) {
        if (TextUtils.isEmpty(targetHashId)) {
            return;
        }
        if (buyInfoRequest != null) {
            buyInfoRequest.dispose();
        }

        Map<String, String> buyParams = new HashMap<>();
        buyParams.put("hash_id", targetHashId);
        if (!TextUtils.isEmpty(selectAttrId)) {
            buyParams.put("attr_value_ids", selectAttrId);
        }
        if (!TextUtils.isEmpty(tabType)) {
            buyParams.put("tab_type", tabType);
        }
        if (tabIndex == 1) {
            buyParams.put("with_tab", String.valueOf(tabIndex));
        }
        if (page > 0) {
            buyParams.put("page", String.valueOf(page));
        }
        buyInfoRequest = ((ApiClient) client).getObservable("https://api.deals.example/v1/cms/wiki/wiki_buy", buyParams, WikiBuyInfoBea.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bea -> {
                    if (bea == null || !bea.isSuccess() || bea.getData() == null) {
                        view.onDataFailed();
                    } else {
                        view.onBuyInfo(bea.getData(), selectAttrId, selectAttrName);
                    }
                }, throwable -> view.onDataFailed());
    }

    /**
     * select adds first=1. noMiss is not sent; it is only handed back to onAttrs with the result.
     */
    public void loadAttrs(String targetHashId, String selectAttrId, boolean select, int noMiss) {
        if (TextUtils.isEmpty(targetHashId)) {
            return;
        }
        if (attrRequest != null) {
            attrRequest.dispose();
        }
        Map<String, String> attrParams = new HashMap<>();
        attrParams.put("hash_id", targetHashId);
        if (!TextUtils.isEmpty(selectAttrId)) {
            attrParams.put("attr_value_ids", selectAttrId);
        }
        if (select) {
            attrParams.put("first", "1");
        }
        attrRequest = ((ApiClient) client).getObservable("https://api.deals.example/v1/cms/wiki/wiki_attr", attrParams, WikiProductAttrBean.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean == null || !bean.isSuccess() || bean.getData() == null) {
                        view.onDataFailed();
                    } else {
                        view.onAttrs(bean.getData(), noMiss);
                    }
                }, throwable -> view.onDataFailed());
    }

    @Override
    public void onDestroy() {
        // Null entries, for loads never started, are skipped.
        for (Disposable request : new Disposable[]{detailRequest, nounRequest, buyInfoRequest, attrRequest}) {
            if (request != null) {
                request.dispose();
            }
        }
    }

    /**
     * An empty id returns without disposing an earlier noun request, so that request can still
     * deliver.
     */
    public void loadNounInfo(String hashId) {
        if (TextUtils.isEmpty(hashId)) {
            return;
        }
        if (nounRequest != null) {
            nounRequest.dispose();
        }
        Map<String, String> params = new HashMap<>();
        params.put("hash_id", hashId);
        nounRequest = ((ApiClient) client).getObservable("https://api.deals.example/v1/cms/wiki/noun_detail", params, WikiNounInfoBean.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean == null || !bean.isSuccess() || bean.getData() == null) {
                        view.onDataFailed();
                    } else {
                        this.view.onNounInfo(bean.getData());
                    }
                }, throwable -> view.onDataFailed());
    }
}

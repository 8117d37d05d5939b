/*
 * Detail page fragment that shows a product's HTML content in a web view and answers presenter
 * callbacks with dialogs for buy info, terms and spec selection. onCreate reads the id argument
 * into productId and hashId and builds the presenters. onCreateView binds the views, wraps the
 * content in a status layout and starts an 8-second load timeout. onActivityCreated closes the
 * activity when hashId is empty and otherwise asks presenter3 for the detail. onDetail installs
 * the web view client and loads the HTML, and onWebLoadFinished cancels the timeout and shows the
 * content. Web events and spec choices reload the detail, attributes or buy info, and hashId is
 * the shared state read by loads, retries and the bottom bar.
 */
package product.detail.price;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_product.R;
import com.privinia.core.product_detail.bean.GuiGeShowBean;
import com.privinia.core.product_detail.bean.WikiBuyInfoBea;
import com.privinia.core.product_detail.bean.WikiNounInfoBean;
import com.privinia.core.product_detail.bean.WikiProductAttrBean;
import com.privinia.core.product_detail.bean.WikiProductDetailBean;
import com.privinia.core.utilebar.bean.ItemBean;
import com.privinia.core.zzpage.PageStatusLayout;

import app.common.util.GsonUtils;
import app.common.util.ToastUtils;
import app.data.CacheCompatProvider;
import app.detail.catalog.DetailBaseFragment;
import app.filter.core.FilterContracts;
import app.qr.DetailQrWebViewClient;
import app.seltelix.ui.FavoriteListener;
import app.seltelix.ui.SelteLixContract;
import app.seltelix.ui.SelteLixFragment;
import product.attribute.ProductAttrAdapter;
import product.detail.holder.RealTimePriceViewHolder;
import product.detail.mvp.ActionDelegate;
import product.detail.price.PriceRemindFragment;
import web.util.WebViewUtils;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.data.ApiClient;
import app.login.listener.LoginChecker;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class ProductDetailFragment extends DetailBaseFragment implements View.OnClickListener,
        WikiView, SelteLixFragment.SelteLixHost, ProductAttrAdapter.AttrEventListener,
        RealTimePriceViewHolder.RealTimePriceListener, PriceRemindFragment.RemindSubmitListener,
        HaoJiaActions.HaoJiaTabListener {

    /**
     * Spec selection dialog bound to this fragment: onAttrs fills and shows it, onSkuSelected
     * dismisses it, and onAttrSelected reads the chosen values from it.
     */
    public SpecSelectDialog shareHelper = new SpecSelectDialog(this);

    // 底部导航栏
    public SelteLixFragment bottomBarFragment;
    public WikiNounDialog nounFragment;
    public HaoJiaActions buyInfoFragment;
    public PageStatusLayout statusLayout;
    public String productId = "";
    // 当前商品的hash_id
    public String hashId;
    public String selectedSpec;

    /**
     * Set by onDetail; updateBottomBar and getData dereference it, so both need onDetail to have
     * run first.
     */
    public WikiProductDetailBean.DetailDataBean detailData;
    public WikiBuyInfoBea.DataBean buyInfo;

    public ImageView searchIcon;
    public View contentView;
    public FrameLayout bottomLayout;

    public WikiPresenter presenter3;
    /**
     * Pending 8-second load timeout; replaced by refreshTimeout and disposed in onWebLoadFinished
     * and onDestroy.
     */
    public Disposable timeoutDisposable = null;


    // 根据is_show_interaction显示或隐藏底部操作栏
    public void updateBottomBar() {
        // Comparing from the literal means a null flag hides the bar instead of throwing.
        if ("1".equals(detailData.getIs_show_interaction())) {
            bottomLayout.setVisibility(View.VISIBLE);
            // Reusing the fragment found by tag keeps a single bottom bar when this runs again; a
            // new one is made only if the lookup finds none.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("wiki_product_detail_bottom_bar");
            bottomBarFragment = fragment instanceof SelteLixFragment ? (SelteLixFragment) fragment : new SelteLixFragment();
            // The add happens only when the fragment is not yet added, so repeated calls do not
            // stack bars in bottom_layout.
            if (!bottomBarFragment.isAdded()) {
                androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.bottom_layout, bottomBarFragment, "wiki_product_detail_bottom_bar");
                transaction.commit();
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetail(WikiProductDetailBean.DetailDataBean detailDataBean) {
        this.detailData = detailDataBean;
        // pageHelper is set before the view check, so it exists even when the views are missing.
        pageHelper = createPageHelper();
        // Before onCreateView has bound the web view and title view, the data is kept but nothing
        // loads.
        if (webView == null || statusText == null) {
            return;
        }
        detailDataBean.getArticle_title();
        webViewClient = new DetailQrWebViewClient(createPageHelper(), createSidebarHelper(), getContext(), detailDataBean, webView, getExtraData(), this);
        // A network error reported by the client switches the status layout to its error state.
        webViewClient.setNetErrorCallBack(() -> {
            onDetailFailed();
        });
        // A finished page goes through onWebLoadFinished, which cancels the timeout and shows the
        // content.
        webViewClient.setFunListener((page, url) -> onWebLoadFinished());
        webView.setWebViewClient(webViewClient);
        webView.loadHtml(detailDataBean.getHtml5_content());
        if (bottomBarFragment != null) {
            bottomBarFragment.onResume();
        }
    }


    @Override
    public void onDetailFailed() {
        statusLayout.showNetError();
    }

    @Override
    public void onDataFailed() {
        ToastUtils.showToast(getContext(), R.string.compat_net_error_msg);
    }


    // 展示好价信息
    @Override
    public void onBuyInfo(WikiBuyInfoBea.DataBean dataBean, String mallName, String testCode) {
        // A null or empty tab list returns early and leaves buyInfo and the dialog untouched.
        if (dataBean.getTab_data() == null || dataBean.getTab_data().size() == 0) {
            return;
        }
        this.buyInfo = dataBean;
        // The tab index defaults to 0, and the first non-null tab whose tab_type equals testCode
        // wins; for example, types [a, b, b] with testCode b give index 1, and no match gives 0.
        int index = 0;
        for (int i = 0; i < dataBean.getTab_data().size(); i++) {
            WikiBuyInfoBea.TabDataBean tabDataBean = dataBean.getTab_data().get(i);
            if (tabDataBean == null) {
                continue;
            }
            if (TextUtils.equals(testCode, tabDataBean.getTab_type())) {
                index = i;
                break;
            }
        }
        // Created once and reused for later buy-info results.
        if (buyInfoFragment == null) {
            buyInfoFragment = new HaoJiaActions(getPageName(), pageHelper, sidebarHelper, presenter, this, this, this);
        }
        if (buyInfo == null) {
            return;
        }
        // 更新UI
        buyInfoFragment.setBuyInfo(buyInfo, hashId, mallName, index);
        buyInfoFragment.showDialog(getChildFragmentManager());
    }

    @Override
    public void onNounInfo(WikiNounInfoBean.DataBean bean) {
        // Created once and reused for later noun results.
        if (nounFragment == null) {
            nounFragment = new WikiNounDialog(pageHelper, getPageName());
        }
        nounFragment.setNounInfo(bean);
        nounFragment.showDialog(getChildFragmentManager());
    }

    // 底部显示的规格属性
    @Override
    public void onAttrs(WikiProductAttrBean.DataBean data, int closeType) {
        // Before any detail has arrived, pro_type defaults to 1.
        int proType = detailData == null ? 1 : detailData.getPro_type();
        shareHelper.setData(data, closeType, proType);
        shareHelper.show(getChildFragmentManager());
    }

    @Override
    public void onItemClick(String categoryProId, String productId, String description, String price, int closeType) {
    }

    @Override
    public void onTabChanged(String title) {
    }

    @Override
    public void onSkuSelected(String hashId, String selectedSpec, String logTitle, int closeType) {

        // 取消正在进行的属性请求
        if (((WikiDataPresenter) presenter3).attrRequest != null) {
            ((WikiDataPresenter) presenter3).attrRequest.dispose();
        }

        if (shareHelper == null) {
            return;
        }
        shareHelper.dismiss();

        // closeType 2 is the value onEvent passes for guige_show; any other value reloads buy info
        // instead.
        if (closeType == 2) {
            // A different non-empty hash_id means another product, so the spec is cleared and the
            // whole detail is reloaded; the same or an empty hash_id keeps the product and only
            // sends the spec label to the page.
            if (!TextUtils.isEmpty(hashId) && !TextUtils.equals(hashId, this.hashId)) {
                this.hashId = hashId;
                this.selectedSpec = "";
                presenter3.loadDetail(this.hashId);
            } else {
                this.selectedSpec = selectedSpec;
                if (webViewClient != null && webViewClient.getJsBridge() != null) {
                    // Bridge failures are printed and otherwise ignored; selectedSpec has already
                    // been updated.
                    try {
                        GuiGeShowBean showBean = new GuiGeShowBean();
                        // The page receives logTitle under the key "str".
                        showBean.getMap().put("str", logTitle);
                        NativeJsBridge bridge = (NativeJsBridge) webViewClient.getJsBridge();
                        bridge.callbackJs("peformAction", showBean.getModule(), showBean.getAction(), (Map) showBean.getMap());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Uses the fragment's current hashId rather than the hashId argument, together with
            // the newly chosen spec.
            presenter3.loadBuyInfo(this.hashId, selectedSpec, "", 1, 0, "");
        }
    }


    @Override
    public void onMoreClick(String mallName) {
        // Passes mallName where the other loadAttrs calls pass the selected spec text.
        presenter3.loadAttrs(hashId, mallName, true, 1);
    }

    @Override
    public void onAttrSelected(int position) {
        // The chosen values are collected from the spec dialog and sent with the group position;
        // without a dialog an empty string is sent.
        String selectedString = shareHelper != null ? shareHelper.collectSelectedAttrs(null) : "";
        presenter3.loadAttrs(hashId, selectedString, false, position);
    }

    @Override
    public void submit(boolean isFollow, String remindPrice, String remindHashId, WikiProductAttrBean.ProductBean productBean, PriceRemindFragment.RemindResultCallback remindResultCallback) {
        // A followed product is unfollowed; otherwise the price is sent as the target, after login.
        LoginChecker.checkLogin(getActivity(), () -> {
            // The hash_id comes from the reminder rather than the fragment, so the reminder
            // targets whichever SKU the caller passed.
            Map<String, String> params = new HashMap<>();
            params.put("hash_id", remindHashId);
            params.put("price", remindPrice);
            params.put("follow", isFollow ? "0" : "1");
            ((ApiClient) sidebarHelper).postObservable(PriceRemindFragment.PRICE_REMIND_URL, params, JsonObject.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(answer -> {
                        // A non-zero error_code shows the server's message and skips the callback.
                        if (answer.get("error_code").getAsInt() != 0) {
                            ToastUtils.showToastText(getContext(), answer.get("error_msg").getAsString());
                            return;
                        }
                        JsonObject data = answer.getAsJsonObject("data");
                        // The callback receives the server's is_follow and price, not the values
                        // that were submitted.
                        remindResultCallback.onRemindResult(data.get("is_follow").getAsInt() == 1, data.get("price").getAsString());
                        // The toast text depends on the request flag, not on the response.
                        ToastUtils.showToastText(getContext(), isFollow ? "已取消降价提醒" : "已设置降价提醒");
                    }, throwable -> onDataFailed());
        });
    }

    @Override
    public FilterContracts getApiClient() {
        return presenter;
    }

    @Override
    public FavoriteListener getHandler() {
        // Returns a new listener on each call; all of its callbacks are empty.
        return new DetailSelteLixListener(this);
    }

    @Override
    public SelteLixContract.SelteLixDetails getData() {
        // presenter is cast to CacheCompatProvider, and its loader to WantBoughtStore, to read the
        // locally stored favorite, want and bought flags for hashId.
        CacheCompatProvider.WantBoughtStore store = (CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) presenter).getLoader();
        boolean isCollection = store.isFavorite(hashId);
        boolean isWorthy = store.getWantStatus(hashId) == 1;
        boolean isUnworthy = store.getBoughtStatus(hashId) == 1;

        // The article values come from detailData, which onDetail sets, while the flags come from
        // the store.
        ItemBean likeBean = new ItemBean(detailData.getArticle_worthy(), isWorthy);
        ItemBean dislikeBean = new ItemBean(detailData.getArticle_unworthy(), isUnworthy);
        ItemBean collectionBean = new ItemBean(detailData.getArticle_collection(), isCollection);
        return new SelteLixContract.SelteLixDetails(likeBean, dislikeBean, collectionBean, hashId,detailData.getArticle_channel_id());
    }


    @Override
    public void onWebLoadFinished() {
        // Cancelling the timeout first stops it from switching to the error state after the
        // content is already shown.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        FrameLayout ll_container = statusLayout;
        if (ll_container != null) {
            // Posted so showContent runs on the UI thread through the layout's message queue.
            ll_container.post(() -> statusLayout.showContent());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a hash_id there is nothing to load, so the host activity is closed.
        if (TextUtils.isEmpty(hashId)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        presenter3.loadDetail(hashId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound views are stored in fields, many of them inherited, and onDetail does nothing
        // until webView and statusText are set here.
        View view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        webView = view.findViewById(R.id.webview);
        fadeTop = view.findViewById(R.id.v_top_bg);
        closeIcon = view.findViewById(R.id.iv_back);
        moreIcon = view.findViewById(R.id.iv_share);
        searchIcon = view.findViewById(R.id.iv_search);
        measuredView = view.findViewById(R.id.cl_toolbar);
        statusText = view.findViewById(R.id.tv_title);
        fadeBottom = view.findViewById(R.id.cl_title);
        catalogEntry = view.findViewById(R.id.v_catalog);
        contentView = view.findViewById(R.id.cl_content);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        closeIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        catalogEntry.setOnClickListener(this);
        searchIcon.setOnClickListener(this);

        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(view.getContext());
        // The status layout wraps the content view and switches between the loading, error and
        // content states.
        builder.attach(contentView);
        PageStatusLayout.OnButtonClickListener onButtonClickListener = () -> {
            // Retry loads by the current hash_id, including one picked later, and restarts the timeout.
            presenter3.loadDetail(hashId);
            statusLayout.showLoading(getResources().getColor(R.color.white));
            refreshTimeout();
        };
        // The retry listener is attached to builder.layout, which then becomes statusLayout.
        PageStatusLayout.setOnButtonClickListener(builder.layout, onButtonClickListener);
        statusLayout = builder.layout;

        // Posted to the web view so that the loading state and timeout start once the view is
        // attached.
        webView.post(() -> {
            statusLayout.showLoading(getResources().getColor(R.color.white));
            refreshTimeout();
        });
        return view;
    }


    public void onShareClicked() {
    }

    public abstract void onSearchClicked();

    // 8秒内网页未加载完成则显示网络错误
    public final void refreshTimeout() {
        // Disposing the earlier timer means only the newest 8-second window can show the error;
        // for example, a retry at 5 s moves the error to 13 s unless the page finishes first.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }
        // delay moves the emission off the main thread, so observeOn brings it back before the
        // layout is touched.
        timeoutDisposable = io.reactivex.Observable.just(true)
                .delay(8L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> statusLayout.showNetError());
    }

    @Override
    public void onDestroy() {
        // Tears down the web view and presenter3, then disposes the timeout so it cannot reach
        // statusLayout after destruction.
        super.onDestroy();
        if (webView != null) {
            WebViewUtils.destroyWebView(webView);
        }
        presenter3.onDestroy();
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Views are matched by identity against the fields set in onCreateView; the tracking call
        // runs for every click, whether matched or not.
        if (v == closeIcon) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (v == moreIcon) {
            onShareClicked();
        } else if (v == catalogEntry) {
            showCatalogDialog();
        } else if (v == searchIcon) {
            onSearchClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract ActionDelegate createModel();

    @Override
    public ActionDelegate getDelegate() {
        // Each call builds a new delegate through createModel.
        return createModel();
    }

    public void onUrlChanged(String url) {

    }

    @Override
    public void onEvent(String name, Map<String, Object> extraData, String requestUrl) {
        // Exceptions from super.onEvent or from the handlers below are caught and dropped, so a
        // malformed event payload does not crash the page.
        try {
            super.onEvent(name, extraData, requestUrl);
            switch (name) {
                case "guige_show":
                    // The page's hash_id replaces the fragment's hashId before the attributes
                    // load, so later loads and retries use it.
                    if (extraData != null && extraData.containsKey("hash_id")) {
                        this.hashId = extraData.get("hash_id").toString();
                        String description = this.selectedSpec;
                        // Sends the current spec text with 2, the closeType that onSkuSelected
                        // treats as a spec change on the page.
                        presenter3.loadAttrs(this.hashId, description, true, 2);
                    }
                    break;
                case "mingci_show":
                    if (extraData != null && extraData.containsKey("hash_id")) {
                        // For mingci_show, the value under "hash_id" is only the noun key passed
                        // to loadNounInfo; hashId stays unchanged.
                        String key = extraData.get("hash_id").toString();
                        presenter3.loadNounInfo(key);
                    }
                    break;
                case "citiaoError_alert":
                    onErrorAlert();
                    break;
            }
        } catch (Exception ex) {

        }
    }

    public void onErrorAlert() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "id" argument seeds both productId and hashId; without arguments, hashId stays null
        // and onActivityCreated closes the activity.
        if (getArguments() != null) {
            productId = getArguments().getString("id");
            getArguments().getInt("which", 1);
            getArguments().getInt("faved", 0);
            hashId = productId;
        }
        this.presenter = createPresenter();
        this.sidebarHelper = createSidebarHelper();
        // Both factories must return non-null, otherwise creation fails at once.
        if (this.presenter == null || this.sidebarHelper == null) {
            throw new RuntimeException("compat could not be null");
        }
        // presenter3 reports back to this fragment and uses sidebarHelper; it is built after the
        // null check, so it never receives a null helper.
        presenter3 = new WikiDataPresenter(this, sidebarHelper);
    }
}

/*
 * Runs a product detail page whose body is HTML shown in a DetailWebView, with a toolbar, a status
 * layout and a bottom trade bar. onCreate reads the arguments and builds the data provider and a
 * DetailPresenter2. onCreateView builds the views, taking a pooled web view when caching is on.
 * onActivityCreated starts an 8-second timer, reads cached detail JSON and asks the presenter to
 * load the detail. The presenter answers through the DetailView methods: showPreloaded stores
 * detailJson and builds the web client, showDetail loads the HTML and fills the bottom bar, and
 * showLinkList decides how a purchase link opens. Subclasses supply the provider, network, router
 * and most page hooks, and onDestroyView disposes the subscriptions and destroys the web view.
 */
package app.detail.haojia;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_haojia.R;
import com.privinia.core.detail_haojia.helper.ToolBarHelper;
import com.privinia.core.detail_js.DetailWebView;
import com.privinia.core.detail_js.DetailWebViewClient;
import com.privinia.core.utilebar.bean.ItemBean;
import com.privinia.core.zzpage.PageStatusLayout;

import app.common.util.ToastUtils;
import app.data.CacheCompatProvider;
import app.data.CachedJsonSource;
import app.data.NoopRunnableThree;
import app.data.NoopRunnableTwo;
import app.data.SaasRouter;
import detail.buysheet.BuySheetDialog;
import detail.buysheet.ShopItemAdapter;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import app.jsbridge.callback.NativeEventListener;
import app.jsbridge.callback.SizeListener;
import app.login.listener.LoginChecker;
import app.qr.DetailQrWebViewClient;
import app.result.ActivityResultFragment;
import app.result.ActivityResultListener;
import app.seltelix.trade.TradeBarFragment;
import app.seltelix.trade.TradeBarTarget;
import app.seltelix.trade.TradeBarView;
import e.j.i.device.DensityUtils;
import detail.webbridge.WebViewRecycler;
import product.detail.mvp.ActionDelegate;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Abstract base. Subclasses must implement the abstract hooks, and the no-op hooks are optional
 * overrides that this class calls at fixed points of loading and linking.
 */
public abstract class HaojiaDetailFragment extends Fragment implements DetailView, NativeEventListener,
        TradeBarFragment.TradeBarHost, SizeListener, DetailWebViewClient.OnWebviewClientFunListener, PageStatusLayout.OnButtonClickListener {

    /**
     * Bound in onCreateView, so lifecycle steps after it (onActivityCreated, resize, showError)
     * assume it is non-null.
     */
    public ToolBarHelper toolBarHelper;
    public FrameLayout contentLayout, bottomLayout, errorLayout;
    public DetailWebView webView;
    /**
     * The buy sheet is reused through the "new_toBuy" tag on the parent fragment manager, so
     * repeated link lists refill one dialog instead of stacking new ones.
     */
    public BuySheetDialog toBuyFragment;
    public TradeBarFragment bottomBarFragment;
    public PageStatusLayout pageStatusLayout;
    /**
     * Assigned once in onCreate from createModuleProvider; every use casts it to
     * CacheCompatProvider, so subclasses must return that type.
     */
    public FilterContracts dataSource;
    /**
     * onCreate assigns a DetailPresenter2, and every call site casts to that class before calling
     * it.
     */
    public DetailPresenter presenter;
    /**
     * Set in onAttach, which runs before onCreate, so onCreate can pass it to the presenter.
     */
    public Context context;
    public JsonObject redirectData;
    /**
     * Read from the "goodid" argument, or 0 if it is absent; it keys the cache read, the favorite
     * lookup and the worth status in getData.
     */
    public int goodId;

    /**
     * Null until showPreloaded runs; getData, requestAction, redirectToLink and showLinkList read
     * fields from it.
     */
    public JsonObject detailJson;
    /**
     * Comes from argument "a". The value 1 makes showPreloaded register this fragment as the
     * client's fun listener and makes onPageFinished scroll the page to its comments.
     */
    public int fromType;
    public View gujiaView;
    /**
     * 1 means favorited. A 0 or missing argument is replaced in onCreate by the stored favorite
     * state.
     */
    public int favState;

    public DetailWebViewClient webViewClient;
    public boolean fromPush = false;
    /**
     * Stays -1 without the "play_type" argument; only 0 or 1 makes showLoadingAnimation call
     * showBottomBar.
     */
    public int playType = -1;
    public FrameLayout videoFrameLayout;
    public int channelId;
    /**
     * Holds the 8-second timer from resetTimeoutTimer; the timer is replaced on each reset and
     * disposed in onDestroyView.
     */
    public Disposable disposable;
    /**
     * Both start empty and are filled by showPreloaded; the retry path in onButtonClick reloads
     * with empty strings, not these.
     */
    public String hashCode = "", h5Hash = "";
    /**
     * scrollY keeps the largest height that resize has seen. scrollAlpha is set through
     * setContentHeight, and resize copies scrollY into maxScrollY while maxScrollY is not above
     * scrollAlpha.
     */
    public float maxScrollY = 0f, scrollY = 0f, scrollAlpha = 0f;

    public ShopItemAdapter.BuySheetCallback toBuyListener = new DetailPresenterCallback(this);
    public ShopItemAdapter.ShopActionCallback toBuyCallback = new DetailActionCallback(this);
    /**
     * Set by markBottomShown and setFavoriteDirty and read back by isLoaded.
     */
    public boolean bottomShown = false;

    /**
     * Given to each ActivityResultFragment that showErrorCode adds, so login results come back to
     * this fragment.
     */
    public final ActivityResultListener dataCallback = new ActivityResultHandler(this);

    public final ToolBarHelper.ToolBarCallback toolBarCallback = new ToolBarCallback(this);

    // 通知 H5 刷新状态
    public static void refreshStatus(HaojiaDetailFragment fragment) {
        // The client exists only after showPreloaded has run, and it may have no bridge, so before
        // that this sends nothing to the page.
        DetailWebViewClient client = fragment.webViewClient;
        if (client != null && client.getJsBridge() != null) {
            Map<String, Object> map = new HashMap<>();
            ((CacheCompatProvider) fragment.dataSource).getUserLoader();
            if (!TextUtils.isEmpty(null)) {
                map.put("register_time", null);
            }
            ((CacheCompatProvider) fragment.dataSource).getUserLoader();
            if (!TextUtils.isEmpty(null)) {
                map.put("active_time", null);
            }
            ((NativeJsBridge) fragment.webViewClient.getJsBridge()).callbackJs("peformAction", "service_router", "refresh_status", map);
        }
    }

    /**
     * Logged in: asks the presenter to check the newborn zone for the article_id in detailJson.
     * Logged out: shows an empty message and starts login through showErrorCode(103).
     */
    public final void requestAction() {
        ((CacheCompatProvider) dataSource).getUserLoader();
        if (LoginChecker.isLogin()) {
            ((DetailPresenter2) presenter).checkNewbornZone(DensityUtils.getString(detailJson, "article_id"), "");
        } else {
            showMessage("");
            showErrorCode(103);
        }
    }

    /**
     * Called once in onCreate, before the presenter is built, because the presenter takes the
     * provider.
     */
    public abstract FilterContracts createModuleProvider();

    /**
     * A new router is requested for each route and for each web client; the result is cast to
     * SaasRouter when data is routed.
     */
    public abstract Mapping createRouter();

    public abstract Object getExtraData();

    public abstract void onPauseVideo();

    /**
     * Called in onCreate for the presenter and again in showPreloaded for every web client built
     * there.
     */
    public abstract FilterEvents createNetwork();

    /**
     * Passed to each loadDetail call, both on first load and on retry.
     */
    public abstract int getLayoutType();

    public abstract void onResumeVideo();

    public abstract void onRetryClick();

    public abstract String getPageTag();

    public abstract String getHintText(String title);

    /**
     * Receives the article id and text that the presenter passes to showTextDialog.
     */
    public abstract void onJsCallback(String title, JsonObject data);

    /**
     * Receives the arguments of showVipRedirect unchanged.
     */
    public abstract void onModuleLoaded(JsonObject data, JsonObject hasNewbornInfo, String title);

    public abstract void onExtraDataLoaded(JsonObject data);

    public abstract void onPageError(String source);

    /**
     * Called by showLoadingAnimation when loading ended with data; with empty data, showError runs
     * instead.
     */
    public abstract void onLoadFinished();

    public void onWebReady() {
    }

    public void onDetailCleared() {
    }

    public abstract void share();

    public abstract void onSecondaryLoad();

    public abstract void closeVideoByUser();

    public abstract void onLoadFailed();

    public abstract void showReportDialog();

    public abstract void onBackClick();

    public abstract void onMoreClick();

    public void handlePlayVideo() {
    }

    public void handleSourceClick() {
    }

    public void onWorthAction(String actionType) {
    }

    public void showPriceLabel(String label) {
    }

    public void report(JsonObject item) {
    }

    public abstract JsonObject parseTopModule(JsonArray linkData);

    /**
     * When true, onCreateView takes a pooled web view and puts a fresh one back into the pool.
     */
    public abstract boolean isCacheEnabled();

    public void markDetailLoaded() {
    }

    public abstract void onCollectStateChanged(int type);

    public abstract ActionDelegate createUserAction();

    public abstract void onArticleLoaded(JsonObject data);

    public abstract void shareArticle(String source);

    public abstract void onToolbarStyleChanged(boolean visible);

    /**
     * Called first in openDirectLink, with the arguments in the order they arrive there.
     */
    public abstract String buildModuleHtml(JsonObject directLinkData, String bottomTitle, JsonObject linkData, String fallbackTitle);

    /**
     * Called by showPreloaded before detailJson is replaced, so during this call the field still
     * holds the previous detail.
     */
    public abstract void setArticleJson(JsonObject data);

    /**
     * resize calls this when the reported height is 0, and onHeaderHidden when the ratio reaches
     * 1.
     */
    public abstract void onHeaderShown();

    public abstract void onHeaderHidden();

    public void onDetailBound() {
    }

    public void hideBottomBar() {
    }

    public void showBottomBar() {
    }

    public void onLinkOpened() {
    }

    /**
     * showLinkList opens the link directly when this returns exactly one entry, and uses the buy
     * sheet for any other count or for null.
     */
    public abstract List<JsonObject> filterArticleLinks(JsonArray linkArray);

    /**
     * openComments calls this with null data and a null action, so implementations must accept
     * nulls.
     */
    public abstract void handleJsAction(String event, Map<String, Object> data, String action);

    public abstract void onActivityClicked(int couponId, JsonObject data, int sign);

    /**
     * Called in onCreate with two page names before dataSource exists, so overrides must not touch
     * the provider.
     */
    public abstract String rewriteUrl(String pageName);

    public abstract void onPageStarted(String message);

    /**
     * Default passes the HTML through unchanged; showDetail runs html5_content through it before
     * loading.
     */
    public String injectHtml(String html, FragmentActivity activity) {
        return html;
    }

    /**
     * Looks the bar up by tag first, so a bar restored by the child fragment manager is reused
     * rather than added a second time. commit is asynchronous, so the bar's view may not exist
     * yet, which is why onResume checks getView.
     */
    public void initBottomBar() {
        bottomBarFragment = (TradeBarFragment) getChildFragmentManager().findFragmentByTag("haojia_detail_bottom_bar");
        if (bottomBarFragment == null) {
            bottomBarFragment = new TradeBarFragment();
        }
        if (!bottomBarFragment.isAdded()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.bottom_layout, bottomBarFragment, "haojia_detail_bottom_bar");
            transaction.commit();
        }
    }

    @Override
    public void showErrorCode(int code) {
        ((CacheCompatProvider) dataSource).getUserLoader();
        ActivityResultListener listener = dataCallback;
        // Skipped when the fragment is detached, because there is no manager to add the result
        // fragment to.
        if (isAdded() && getFragmentManager() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            ActivityResultFragment resultFragment = new ActivityResultFragment();
            resultFragment.setListener(listener);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The timestamp suffix gives each call its own tag, so earlier result fragments do not
            // block later ones.
            transaction.add(resultFragment, ActivityResultFragment.class.getSimpleName() + System.currentTimeMillis());
            transaction.commitNowAllowingStateLoss();
            LoginChecker.checkLogin(resultFragment.getActivity(), NoopRunnableTwo.INSTANCE);
            LoginChecker.checkLogin(getActivity(), NoopRunnableThree.INSTANCE);
        }
    }

    @Override
    public TradeBarView.TradeBarState getData() {
        return new TradeBarView.TradeBarState(
                new ItemBean(DensityUtils.getString(detailJson, "article_worthy"),
                        ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) dataSource).getLoader()).getWorthStatus(String.valueOf(goodId)) == 1),
                new ItemBean(DensityUtils.getString(detailJson, "article_unworthy"),
                        ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) dataSource).getLoader()).getWorthStatus(String.valueOf(goodId)) == 0),
                new ItemBean(DensityUtils.getString(detailJson, "article_collection"), 1 == favState),
                new ItemBean(DensityUtils.getString(detailJson, "article_comment"), false),
                String.valueOf(goodId),
                channelId + ""
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // A dim amount of 0 stops the window from darkening what lies behind it.
            getActivity().getWindow().setDimAmount(0f);
        }
        // Missing int arguments read as 0, except play_type, which falls back to -1.
        if (getArguments() != null) {
            goodId = getArguments().getInt("goodid");
            favState = getArguments().getInt("fav");
            fromPush = getArguments().getBoolean("from_push");
            String origin = getArguments().getString("stag_67");
            fromType = getArguments().getInt("a", 0);
            playType = getArguments().getInt("play_type", -1);
        }
        rewriteUrl("haojia_tiwen");
        rewriteUrl("haojia_detail");
        // The order matters: the provider must exist before the presenter, and the favorite lookup
        // below needs both.
        dataSource = createModuleProvider();
        presenter = new DetailPresenter2(this, createNetwork(), dataSource, context);
        // Only a 0 favState is looked up, so a passed value of 1 is trusted and is not checked
        // against the store. Example: fav absent, store says favorite, favState becomes 1.
        if (favState == 0) {
            favState = ((CacheCompatProvider.WantBoughtStore) ((CacheCompatProvider) dataSource).getLoader()).isFavorite(goodId + "") ? 1 : 0;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public TradeBarTarget getHandler() {
        return new WorthItemListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar stays unclickable until resize reports a non-zero header height.
        toolBarHelper.setViewClickAble(false);
        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(context);
        builder.attach(errorLayout);
        // Routes the error view's button to onButtonClick, which runs the retry.
        PageStatusLayout.setOnButtonClickListener(builder.layout, this);
        pageStatusLayout = builder.layout;
        pageStatusLayout.showContent();
        String duid = "faxian" + goodId + "day";
        // The timer starts before any loading, so VisibilityConsumer fires 8 s later even if no
        // data has arrived.
        resetTimeoutTimer();
        // 读取缓存的详情数据
        DetailPresenter2 detailPresenter = (DetailPresenter2) presenter;
        // A previous cache read is disposed before its handle is replaced, so two reads never
        // report into the same presenter.
        detailPresenter.disposeQuietly(detailPresenter.preloadDisposable);
        CacheCompatProvider.HaoJiaLoader loader =
                (CacheCompatProvider.HaoJiaLoader) ((CacheCompatProvider) ((DetailRepository) detailPresenter.repository).cacheProvider).getObserver();
        // Reads the cached detail for goodId; CacheLoadConsumer receives the cached result and
        // CacheErrorConsumer receives any failure.
        detailPresenter.preloadDisposable = Observable.create(new CachedJsonSource(loader, String.valueOf(goodId)))
                .subscribe(new CacheLoadConsumer(detailPresenter), new CacheErrorConsumer(detailPresenter));
        ((DetailPresenter2) presenter).loadDetail(goodId, hashCode, h5Hash, getLayoutType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_haojia_base, container, false);
        toolBarHelper = view.findViewById(R.id.toolbar_helper);
        ImageView shareView = toolBarHelper.findViewById(R.id.iv_share);
        ImageView moreView = toolBarHelper.findViewById(R.id.iv_more);

        // Pushes the toolbar below the status bar. If the system dimension is missing,
        // getIdentifier returns 0 and the margin stays 0.
        if (toolBarHelper.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) toolBarHelper.getLayoutParams();
            int statusBarHeight = 0;
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            layoutParams.topMargin = statusBarHeight; // 单位：px
        }
        toolBarHelper.setCallback(toolBarCallback);
        contentLayout = view.findViewById(R.id.frame_layout);
        errorLayout = view.findViewById(R.id.error_layout);
        gujiaView = view.findViewById(R.id.layout_gujia);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        ViewStub discountStub = view.findViewById(R.id.viewstub_discount_effect);

        // 创建前判断
        if (isCacheEnabled()) {
            Context context = getContext();
            DetailWebView recycledWebView = WebViewRecycler.getInstance().pendingViews.poll();
            if (recycledWebView == null) {
                // 无缓存时创建新实例，并包装 Context
                recycledWebView = new DetailWebView(new MutableContextWrapper(context));
            } else {
                // 有缓存时更新 Context
                MutableContextWrapper wrapper = (MutableContextWrapper) recycledWebView.getContext();
                wrapper.setBaseContext(context);
            }
            recycledWebView.setmActivity(context);
            webView = recycledWebView;
            // Puts a fresh view into the pool so the next page that has caching on finds one
            // ready.
            WebViewRecycler.getInstance().recycle(new DetailWebView(new MutableContextWrapper(this.context)));
        } else {
            webView = new DetailWebView(context);
        }

        // 设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 绑定 WebView
        contentLayout.addView(webView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        ));

        // Runs after the views are bound, because the bar is added into the bottom_layout
        // container.
        initBottomBar();
        videoFrameLayout = view.findViewById(R.id.video_frame_layout);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        TradeBarFragment barFragment = bottomBarFragment;
        // The bar's action views exist only once its view is inflated; before that, no
        // listeners are set.
        if (barFragment != null && barFragment.getView() != null) {
            // New listeners are set on each resume and replace those set before.
            barFragment.worthLayout.setOnClickListener(new ValueClickListener(this));
            bottomBarFragment.unworthLayout.setOnClickListener(new SourceClickListener(this));
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void clearView() {
        // Shows the loading state on a white background over the content.
        pageStatusLayout.showLoading(getResources().getColor(R.color.white));
    }

    @Override
    public void showContent() {
        pageStatusLayout.showContent();
    }

    @Override
    public void showError() {
        // Takes the skeleton away first if it is still showing. showLoadingAnimation(true) calls
        // back into showError, which is safe because the skeleton is marked invisible first.
        if (gujiaView != null && gujiaView.getVisibility() == View.VISIBLE) {
            gujiaView.setVisibility(View.INVISIBLE);
            showLoadingAnimation(true);
            return;
        }
        // Hides the toolbar actions and the bottom bar while the network error shows;
        // onButtonClick brings the actions back.
        toolBarHelper.hideActions();
        bottomLayout.setVisibility(View.GONE);
        pageStatusLayout.showNetError();
    }

    @Override
    public void showEmptyState() {
        // Only shows a toast; the layout state is left as it is.
        ToastUtils.showToast(context, R.string.toast_network_error);
    }

    @Override
    public void showPreloaded(JsonObject data) {
        // A null preload is ignored, and detailJson keeps its earlier value.
        if (data == null) return;
        setArticleJson(data);
        detailJson = data;

        // channelId feeds getData; hashCode and h5Hash are exposed through getSourceFrom and
        // getChannelFrom.
        channelId = DensityUtils.getInt(data, "article_channel_id");
        hashCode = DensityUtils.getString(data, "hashcode");
        h5Hash = DensityUtils.getString(data, "h5hash");
        redirectData = ((DetailPresenter2) presenter).buildArticleParams(data, getPageTag());
        // Each call builds a new client with a new router and network, and replaces the one on the
        // web view.
        webViewClient = new DetailQrWebViewClient(createRouter(), createNetwork(), context, redirectData, webView, getExtraData(), this);
        webViewClient.setScrollListener((SizeListener) this);
        webViewClient.setNetErrorCallBack(new NetErrorCallback(this));
        if (fromType == 1) {
            webViewClient.setFunListener((DetailWebViewClient.OnWebviewClientFunListener) this);
        }
        webView.setWebViewClient(webViewClient);
        // Hooks run in this order: onDetailBound, then onWebReady, both after the client is
        // installed.
        onDetailBound();
        onWebReady();
    }

    @Override
    public void showLinkList(JsonArray array) {
        // Null or empty lists, and a first element that is not an object, do nothing. Any
        // exception while deciding is printed and swallowed.
        if (array == null || array.size() == 0) return;
        try {
            if (array.get(0).isJsonObject()) {
                JsonObject firstObject = array.get(0).getAsJsonObject();
                // "duihuan" links skip both the link filter and the login check, and hand
                // detailJson to onArticleLoaded.
                if ("duihuan".equals(DensityUtils.getString(firstObject, "direct_link_type"))) {
                    onArticleLoaded(detailJson);
                } else {
                    List<JsonObject> rs = filterArticleLinks(array);
                    // With one filtered link, the branches are tried in order: login-gated lijin,
                    // then VIP allowance, then opening the first raw element's redirect_data.
                    // Example: has_lijin 1 with loginRequired false falls through to the next
                    // check.
                    if (rs != null && rs.size() == 1) {
                        if (((DetailPresenter2) presenter).loginRequired && DensityUtils.getInt(firstObject, "has_lijin") == 1) {
                            requestAction();
                        } else if (!TextUtils.isEmpty(DensityUtils.getString(detailJson, "vip_allowance_price"))) {
                            redirectToLink(null);
                        } else {
                            openDirectLink(firstObject.getAsJsonObject("redirect_data"),
                                    DensityUtils.getString(firstObject, "direct_link_title"), null, null);
                        }
                    } else {
                        // With zero or several links, or a null list, the buy sheet is filled with
                        // the filtered list and shown only if it is not already added.
                        toBuyFragment = (BuySheetDialog) getFragmentManager().findFragmentByTag("new_toBuy");
                        if (toBuyFragment == null) {
                            BuySheetDialog dialog = new BuySheetDialog();
                            dialog.setArguments(new Bundle());
                            toBuyFragment = dialog;
                        }
                        toBuyFragment.setData(rs, getActivity());
                        toBuyFragment.setSheetCallback(toBuyListener);
                        toBuyFragment.setActionCallback(toBuyCallback);
                        if (!toBuyFragment.isAdded())
                            toBuyFragment.show(getFragmentManager(), "new_toBuy");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged in: the presenter checks the VIP allowance using the given data, or detailJson's
     * redirect_data when data is null. Logged out: login starts through showErrorCode(104).
     */
    public final void redirectToLink(JsonObject data) {
        ((CacheCompatProvider) dataSource).getUserLoader();
        if (LoginChecker.isLogin()) {
            JsonObject linkData = data == null ? DensityUtils.getJsonObject(detailJson, "redirect_data") : data;
            ((DetailPresenter2) presenter).checkVipAllowance(DensityUtils.getString(detailJson, "article_id"), linkData);
        } else {
            showErrorCode(104);
        }
    }

    /**
     * Runs the buildModuleHtml hook, routes originalData through the router, then signals
     * onLinkOpened.
     */
    public final void openDirectLink(JsonObject originalData, String linkType, JsonObject directLinkData, String linkTitle) {
        String finalTitle = buildModuleHtml(originalData, linkType, directLinkData, linkTitle);
        Mapping router = createRouter();
        FragmentActivity activity = getActivity();
        ((SaasRouter) router).routeData(originalData, activity);
        onLinkOpened();
    }

    @Override
    public void showArticleRedirect(JsonObject response, String title) {
        // Stops only when the error code is non-zero and the message is non-empty. Example:
        // error_code 1 with an empty error_msg goes on to read "data".
        if (response != null && DensityUtils.getInt(response, "error_code") != 0 && !TextUtils.isEmpty(DensityUtils.getString(response, "error_msg"))) {
            showToast(DensityUtils.getString(response, "error_msg"));
            return;
        }
        JsonObject data = DensityUtils.getJsonObject(response, "data");
        if (data == null) return;
        // Routes only when data holds redirect_data; otherwise the call ends without visible
        // change.
        if (DensityUtils.getJsonObject(data, "redirect_data") != null) {
            getHintText(title);
            Mapping router = createRouter();
            ((SaasRouter) router).routeData(DensityUtils.getJsonObject(data, "redirect_data"), getActivity());
        }
    }

    @Override
    public void resize(int height, int height2) {
        float ratio;
        // A height of 0 means the header is fully shown: the toolbar gets alpha 0 and cannot be
        // clicked.
        if (height == 0) {
            ratio = 0f;
            toolBarHelper.setViewClickAble(false);
            onHeaderShown();
        } else {
            toolBarHelper.setViewClickAble(true);
            int maxHeight = context.getResources().getDisplayMetrics().widthPixels - toolBarHelper.getHeight();
            if (getContext() == null) {
                return;
            }
            // The ratio is height over screen width minus toolbar height, capped at 1. Example:
            // width 1080, toolbar 160, height 460 gives 0.5.
            ratio = height > 0 ? (float) height / maxHeight : 0f;
            if (ratio >= 1) {
                ratio = 1.0f;
                onHeaderHidden();
            }
        }
        if (getActivity() != null && getActivity().getWindow() != null) {
            // Puts the ratio into the alpha byte of a white color. Example: 0.5 gives 127, and 127
            // << 24 plus 0xFFFFFF is 0x7FFFFFFF. For 255 the shift overflows to a negative int,
            // whose bits still form opaque white.
            int alpha = Math.min(255, Math.max(0, (int) (255 * ratio))) << 24;
            int colorWithoutAlpha = 0xFFFFFF; // 纯白色
            getActivity().getWindow().setStatusBarColor(alpha + colorWithoutAlpha);
        }

        toolBarHelper.setViewAlpha(ratio);
        // scrollY only grows, so it holds the largest height reported so far.
        if (scrollY < height) scrollY = height;
        if (maxScrollY <= scrollAlpha) {
            maxScrollY = 0 + scrollY;
        }
    }

    @Override
    public void showCoupon(int status, JsonObject couponData, int goodId) {
        onActivityClicked(status, couponData, goodId);
    }

    @Override
    public void showRedirectData(JsonObject data) {
        // Opens the link under the fixed label that showBottomData also uses as its default button
        // text.
        openDirectLink(data, "直达链接", null, null);
    }

    @Override
    public void showVipRedirect(JsonObject data, JsonObject orderDataList, String type) {
        onModuleLoaded(data, orderDataList, type);
    }

    @Override
    public void showRedirectDialog(JsonObject data, String type, JsonObject redirectData, String title) {
        openDirectLink(data, type, redirectData, title);
    }

    @Override
    public void showTextDialog(String articleId, JsonObject text) {
        onJsCallback(articleId, text);
    }

    @Override
    public void onEvent(String name, Map<String, Object> value, String param) {
        // Events are dropped once detached. Otherwise handling runs on the UI thread, whatever
        // thread the bridge used.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new JsActionRunnable(this, name, value, param));
    }

    @Override
    public void showMessage(String message) {
        onPageStarted(message);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToastText(context, message);
    }

    public final void resetTimeoutTimer() {
        // Cancels any pending timer, so only the latest 8-second window reaches
        // VisibilityConsumer, on the main thread.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.just(true)
                .delay(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VisibilityConsumer(this));
    }

    /**
     * Fades gujiaView to transparent over 150 ms while choosing the outcome: onLoadFinished with
     * data, showError without it.
     */
    public final void showLoadingAnimation(boolean hasEmptyData) {
        if (gujiaView != null) {
            gujiaView.animate().alpha(0.0f)
                    .setDuration(150L)
                    .setListener(new AnimationEndListener(this))
                    .start();
        }
        if (!hasEmptyData) {
            onLoadFinished();
        } else {
            showError();
        }
        // Only playType 0 or 1 shows the bottom bar; the default -1 leaves it unchanged.
        if (playType == 0 || playType == 1) {
            showBottomBar();
        }
    }

    @Override
    public void showBottomData(JsonObject data) {
        // Shows the bar container first, so the refresh and the button changes below act on a
        // visible bar.
        bottomLayout.setVisibility(View.VISIBLE);
        // The bar reads its counts from the detail (getData) when it refreshes.
        if (bottomBarFragment.presenter != null) {
            bottomBarFragment.presenter.refresh();
        }
        // Only the string "1" keeps the bar's switcher; any other value, including absent, resets
        // it.
        String showInteraction = DensityUtils.getString(detailJson, "is_show_interaction");
        onPreDetail(data);
        String directButtonText = DensityUtils.getString(data, "direct_link_title");
        if (TextUtils.isEmpty(directButtonText))
            directButtonText = "直达链接";
        // tradeButton is null until the bar's view exists; in that case the label is skipped.
        if (bottomBarFragment.tradeButton != null) {
            bottomBarFragment.tradeButton.setVisibility(View.VISIBLE);
            bottomBarFragment.tradeButton.setText(directButtonText);
        }

        if (!"1".equals(showInteraction)) {
            bottomBarFragment.resetSwitcher();
        }
    }

    @Override
    public void showDetail(JsonObject data) {
        // The page HTML comes from html5_content after injectHtml. Bottom data is filled from the
        // same object before content is shown.
        String html = injectHtml(DensityUtils.getString(data, "html5_content"), getActivity());
        webView.loadHtml(html);
        toolBarHelper.setTitle("好价详情");
        showBottomData(data);
        pageStatusLayout.showContent();
    }

    public void onPreDetail(JsonObject data) {
    }

    /**
     * Sets the flag before asking the bar to run its favorite click.
     */
    public void markBottomShown() {
        bottomShown = true;
        bottomBarFragment.clickFavorite();
    }

    public void showStatus(int type) {
        pageStatusLayout.showLoading(type);
    }

    @Override
    public void onButtonClick() {
        // Retry clears the error, shows gujiaView and the toolbar actions again, and restarts the
        // timer before reloading with empty hashes.
        pageStatusLayout.showContent();

        gujiaView.setVisibility(View.VISIBLE);
        toolBarHelper.showActions();
        resetTimeoutTimer();
        ((DetailPresenter2) presenter).loadDetail(goodId, "", "", getLayoutType());
    }

    @Override
    public FilterContracts getApiClient() {
        return dataSource;
    }

    public void onClickRefresh() {
        onRetryClick();
    }

    @Override
    public ActionDelegate getDelegate() {
        // A new delegate is created on every call.
        return createUserAction();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPageFinished(WebView view, String s) {
        // Only pages opened with fromType 1 ask the page to scroll to its comment module, and only
        // when the bridge exists. Exceptions are printed and do not stop the page.
        if (fromType == 1 && webView != null) {
            try {
                Map<String, Object> param = new HashMap();
                param.put("scroll_type", "scroll_to_comment");
                if (webViewClient != null && webViewClient.getJsBridge() != null) {
                    ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_common", "scroll_to_module", param);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The timer, the preload and the content subscriptions are disposed, so none of them calls
        // back into views that are being torn down.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (presenter != null) {
            DetailPresenter2 detailPresenter = (DetailPresenter2) presenter;
            detailPresenter.disposeQuietly(detailPresenter.preloadDisposable);
            detailPresenter.disposeQuietly(detailPresenter.contentDisposable);
        }
        if (webView != null) {
            // The web view is detached from its parent before destroy, and destroyed whether it
            // came from the pool or not.
            if (contentLayout != null) {
                contentLayout.removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public String getBottomBarTitle() {
        // Returns the empty string when the bar or its trade button does not exist yet.
        return null != this.bottomBarFragment && null != this.bottomBarFragment.tradeButton ? this.bottomBarFragment.tradeButton.getText().toString() : "";
    }

    @Override
    public void showLoading() {
        // Loading is shown as plain content; the loading state comes only from clearView or
        // showStatus.
        showContent();
    }

    public int getPageType() {
        return getLayoutType();
    }

    public static View getSkeletonView(HaojiaDetailFragment fragment) {
        return fragment.gujiaView;
    }

    public static void hideSkeleton(HaojiaDetailFragment fragment, boolean hasEmptyData) {
        fragment.showLoadingAnimation(hasEmptyData);
    }

    public static DetailPresenter getPresenter(HaojiaDetailFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Returns hashCode, the value that showPreloaded stored from "hashcode".
     */
    public static String getSourceFrom(HaojiaDetailFragment fragment) {
        return fragment.hashCode;
    }

    /**
     * Returns h5Hash, stored from "h5hash".
     */
    public static String getChannelFrom(HaojiaDetailFragment fragment) {
        return fragment.h5Hash;
    }

    public static JsonObject getArticleData(HaojiaDetailFragment fragment) {
        return fragment.detailJson;
    }

    /**
     * Returns the same detailJson as getArticleData.
     */
    public static JsonObject getTradeParams(HaojiaDetailFragment fragment) {
        return fragment.detailJson;
    }

    public static Disposable getDisposable(HaojiaDetailFragment fragment) {
        return fragment.disposable;
    }

    public static ToolBarHelper getWebHelper(HaojiaDetailFragment fragment) {
        return fragment.toolBarHelper;
    }

    public static Context getAppContext(HaojiaDetailFragment fragment) {
        return fragment.context;
    }

    /**
     * The value is kept in scrollAlpha, which resize compares against maxScrollY.
     */
    public static void setContentHeight(HaojiaDetailFragment fragment, float height) {
        fragment.scrollAlpha = height;
    }

    /**
     * Runs the same login-gated newborn check as openLijinRedirect.
     */
    public static void openNewUserPrice(HaojiaDetailFragment fragment) {
        fragment.requestAction();
    }

    /**
     * Does the same as openVipRedirect: the VIP check, with null data falling back to detailJson.
     */
    public static void openVipAllowance(HaojiaDetailFragment fragment, JsonObject redirectData) {
        fragment.redirectToLink(redirectData);
    }

    public static void openLijinRedirect(HaojiaDetailFragment fragment) {
        fragment.requestAction();
    }

    public static void openVipRedirect(HaojiaDetailFragment fragment, JsonObject redirectData) {
        fragment.redirectToLink(redirectData);
    }

    public static void openRedirectDialog(HaojiaDetailFragment fragment, JsonObject redirectData, String title, JsonObject hongbaoData, String baodouName) {
        fragment.openDirectLink(redirectData, title, hongbaoData, baodouName);
    }

    /**
     * Returns bottomShown, the flag that markBottomShown and setFavoriteDirty set.
     */
    public static boolean isLoaded(HaojiaDetailFragment fragment) {
        return fragment.bottomShown;
    }

    public static void setFavoriteDirty(HaojiaDetailFragment fragment, boolean dirty) {
        fragment.bottomShown = dirty;
    }

    public static TradeBarFragment getToolBar(HaojiaDetailFragment fragment) {
        return fragment.bottomBarFragment;
    }

    /** The comment bar button opens the page's comment sheet, as the page's lift_comments call does. */
    public void openComments() {
        handleJsAction("lift_comments", null, null);
    }

    public void onFavoriteChanged(boolean favorite) {
    }

    /**
     * Delegates to the subclass's parseTopModule with the rows unchanged.
     */
    public JsonObject getHongbaoData(JsonArray rows) {
        return parseTopModule(rows);
    }
}

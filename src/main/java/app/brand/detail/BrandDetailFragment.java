/*
 * Shows a brand's detail page in a web view with a loading, error or content state around it.
 * onCreate reads the brand id and builds the presenter, and onActivityCreated asks it to load base
 * info, or closes the activity when there is no id. Loaded data reaches showBrandData, which wires
 * a web view client and loads the page HTML. An 8-second timer shows a network error unless
 * onWebLoadFinished cancels it first. Subclasses supply the series, filter and apply actions that
 * onEvent dispatches to.
 */
package app.brand.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.brand_detail.bean.BrandDetailBean;
import com.privinia.core.detail_brand.R;
import com.privinia.core.detail_js.DetailWebView;
import com.privinia.core.zzpage.PageStatusLayout;

import app.detail.catalog.DetailBaseFragment;
import app.qr.DetailQrWebViewClient;
import app.common.util.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import web.util.WebViewUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class BrandDetailFragment extends DetailBaseFragment implements BrandDetailView, View.OnClickListener{
    public BrandDetailBean.BrandDataBean brandData;
    /**
     * Typed as the empty BrandPresenter interface, so every use casts to BrandDetailPresenter; it
     * is created in onCreate.
     */
    public BrandPresenter presenter4;
    public String brandId;
    public PageStatusLayout pageStatus;
    /**
     * The pending load-timeout subscription: replaced by startLoadTimeout, and disposed when
     * loading finishes and in onDestroy.
     */
    public Disposable request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_brand_detail, container, false);

        webView = (DetailWebView) root.findViewById(R.id.webview);
        fadeTop = root.findViewById(R.id.v_top_bg);
        closeIcon = root.findViewById(R.id.iv_back);
        moreIcon = root.findViewById(R.id.iv_share);
        statusText = root.findViewById(R.id.tv_title);
        catalogEntry = root.findViewById(R.id.v_catalog);
        fadeBottom = root.findViewById(R.id.cl_title);

        measuredView = root.findViewById(R.id.cl_toolbar);

        closeIcon.setOnClickListener(this);
        moreIcon.setOnClickListener(this);
        catalogEntry.setOnClickListener(this);

        PageStatusLayout.Builder builder = new PageStatusLayout.Builder(root.getContext());
        builder.attach(webView);
        // Retry reloads base info, shows the loading state on white and restarts the 8-second
        // timer.
        PageStatusLayout.setOnButtonClickListener(builder.layout, new PageStatusLayout.OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                ((BrandDetailPresenter) presenter4).loadBaseInfo(brandId);
                pageStatus.showLoading(getResources().getColor(R.color.white));
                startLoadTimeout();
            }
        });
        // Assigned after the retry listener is set; the listener reads this field only when
        // clicked, by which point it is set.
        pageStatus = builder.layout;

        // Posted so the loading state and the timer start on the web view's message queue after
        // onCreateView returns.
        webView.post(() -> {
            pageStatus.showLoading(getResources().getColor(R.color.white));
            startLoadTimeout();
        });
        return root;
    }

    // 8秒后仍未加载完成则显示网络错误
    public final void startLoadTimeout() {
        // Cancels any earlier timer so only the latest window can show the error; for example, a
        // retry at 5 seconds moves the error to 13 seconds.
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }
        // delay emits on an RxJava background scheduler, so observeOn brings showNetError back to
        // the main thread.
        request = Observable.just(true).delay(8, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> pageStatus.showNetError());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a brand id nothing can be loaded, so the host activity is closed; getActivity
        // may already be null.
        if (TextUtils.isEmpty(brandId)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        ((BrandDetailPresenter) presenter4).loadBaseInfo(brandId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            WebViewUtils.destroyWebView(webView);
        }

        // Cancels an in-flight base-info request so its result does not reach a destroyed
        // fragment.
        if (((BrandDetailPresenter) presenter4).disposable != null) {
            ((BrandDetailPresenter) presenter4).disposable.dispose();
        }

        if (request != null) {
            request.dispose();
        }
    }

    /**
     * Empty hook for the share icon; subclasses override it.
     */
    public void onShareClick() {}

    @Override
    public void showBrandData(BrandDetailBean.BrandDataBean dataBean) {
        brandData = dataBean;
        pageHelper = createPageHelper();

        // The brand data is passed as JSON to the onBrandInfoReady hook before the view check, so
        // the hook runs even without a web view.
        onBrandInfoReady(GsonUtils.toJson(brandData));

        // Both views are set in onCreateView; the client is wired and the HTML loaded only when
        // they exist.
        if (webView != null && statusText != null) {
            webViewClient = new DetailQrWebViewClient(createPageHelper(), createSidebarHelper(), getContext(), brandData, webView, getExtraData(), this);
            // Network errors reported by the client switch the status layout to the error state.
            webViewClient.setNetErrorCallBack(() -> showError());
            webViewClient.setScrollListener(this);
            webView.setWebViewClient(webViewClient);
            webView.loadHtml(dataBean.getHtml5_content());
            statusText.setText(dataBean.getTitle());
        }

    }

    @Override
    public void showError() {
        pageStatus.showNetError();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a brand_id argument, brandId stays null and onActivityCreated closes the
        // activity.
        if (getArguments() != null) {
            brandId = (getArguments().getString("brand_id"));
        }

        presenter = createPresenter();
        sidebarHelper = createSidebarHelper();
        // sidebarHelper is passed to BrandDetailPresenter as its FilterEvents source, which issues
        // the base-info request.
        if (presenter == null || sidebarHelper == null) {
            throw new RuntimeException("compat could not be null");
        }

        presenter4 = new BrandDetailPresenter(this, sidebarHelper);
    }

    @Override
    public void onEvent(String action, Map<String, Object> data, String errorMsg) {
        // super handles each event first; any exception, including a cast failure on a non-String
        // value, is caught and dropped.
        try {
            super.onEvent(action, data, errorMsg);
            // Each case needs non-null data and a non-empty brandId; a missing seriesId or url
            // becomes an empty string.
            switch (action) {
                case "series_info":
                    if (data != null && data.get("brandId") != null) {
                        String brandId = (String) data.get("brandId");
                        String seriesId = data.get("seriesId") == null? "" : (String) data.get("seriesId");
                        String url = data.get("url") == null? "" : (String) data.get("url");
                        if (!TextUtils.isEmpty(brandId)) {
                            openSeries(brandId, seriesId, url);
                        }
                    }
                    break;
                case "filter_info":
                    if (data != null && data.get("brandId") != null) {
                        String brandId = (String) data.get("brandId");
                        String url = data.get("url") == null? "" : (String) data.get("url");
                        if (!TextUtils.isEmpty(brandId)) {
                            openFilter(brandId, url);
                        }
                    }
                    break;
                case "apply_brand":
                    if (data != null && data.get("brandId") != null) {
                        String brandId = (String) data.get("brandId");
                        if (!TextUtils.isEmpty(brandId)) {
                            applyBrand(brandId);
                        }
                    }
                    break;
            }
        } catch (Exception e) {

        }
    }

    public abstract void applyBrand(String brandId);

    public abstract void openFilter(String brandId, String url);

    public abstract void openSeries(String brandId, String seriesId, String url);

    /**
     * Empty hook that receives the brand data as JSON.
     */
    public void onBrandInfoReady(String brandInfo) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Back closes the activity, share calls onShareClick and the catalog entry opens the
        // catalog dialog; the tracking call then runs for every click.
        if (v == closeIcon){
            if(getActivity() != null) {
                getActivity().finish();
            }
        } else if (v == moreIcon) {
            onShareClick();
        } else if (v == catalogEntry) {
            showCatalogDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onWebLoadFinished() {
        // Cancelling the timer keeps a late timeout from replacing loaded content with the error
        // state.
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }

        if (pageStatus != null) {
            // Posted onto the status layout's queue so the content appears on its next message
            // loop.
            pageStatus.post(() -> pageStatus.showContent());
        }
    }
}

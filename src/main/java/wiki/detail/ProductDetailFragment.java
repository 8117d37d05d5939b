/*
 * Adds product detail behaviour to a base fragment of the same simple name. onDetail stores the
 * detail data, loads its HTML into the web view and fills the share data. Row actions either
 * redirect at once or first show a tip dialog whose confirm button redirects. Redirects and the
 * web view client use a SaasRouter built from the current detail data, so onDetail must have run
 * before them.
 */
package wiki.detail;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.core.module_wiki.R;
import com.privinia.core.product_detail.bean.ProRealPriceBean;
import com.privinia.core.product_detail.bean.WikiProductDetailBean;
import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.bean.RouterParams;

import app.social.util.CommentTipUtil;
import app.kit.core.alert.dialog.popup.PopupInfo;
import app.router2.RouterService;
import app.router.navigator.impl.RouterNavigator;
import app.common.util.GsonUtils;
import app.common.util.ToastUtils;
import app.data.ApiClient;
import app.data.CacheCompatProvider;
import app.data.SaasRouter;
import app.data.UserActionRepository;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import app.jd.cart.NetworkChecker;
import app.qr.DetailQrWebViewClient;
import product.detail.mvp.ActionDelegate;
import product.detail.price.WikiDataPresenter;
import share.dialog.ShareDialogHelper;

import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;

public class ProductDetailFragment extends product.detail.price.ProductDetailFragment {

    /**
     * Created on the first onDetail and overwritten field by field on each later one.
     */
    public ShareOnLineBean shareData;

    @Override
    public void showCatalogDialog() {
        // With no dialog or an empty catalog, a toast is shown instead.
        if (catalogDialog == null || this.catalogList == null || this.catalogList.size() == 0) {
            ToastUtils.showToastText(getContext(), "暂无更多内容");
            return;
        }
        catalogDialog.show(getChildFragmentManager());
    }

    @Override
    public void onShareClicked() {
        // Sharing is ignored until onDetail has supplied the data.
        if (shareData == null || detailData == null) {
            return;
        }
        // When offline, a network-error toast is shown at text size 14 instead of the share sheet.
        if (NetworkChecker.isNetworkAvailable()) {
            ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheet(this, shareData, null);
        } else {
            CommentTipUtil.showToastText(getContext(), getResources().getString(R.string.toast_network_error), 14.0F);
        }
    }

    @Override
    public void onSearchClicked() {
        ((RouterNavigator) RouterService.getNavigator()).build("/search/common_search").postcard.withInt("index", 1).navigation(getActivity());
    }

    @Override
    public void onDetail(WikiProductDetailBean.DetailDataBean detailDataBean) {
        // Stored first because createPageHelper reads detailData on the next lines.
        detailData = detailDataBean;
        // createPageHelper is called again for the web view client, so the client gets a different
        // router instance from pageHelper.
        pageHelper = createPageHelper();
        // The web view is set up only when both views exist, but the share data below is updated
        // in either case.
        if (webView != null && statusText != null) {
            detailDataBean.getArticle_title();
            webViewClient = new DetailQrWebViewClient(createPageHelper(), createSidebarHelper(), getContext(), detailDataBean, webView, getExtraData(), this);
            // A network error in the page goes to onDetailFailed, and a finished load goes to
            // onWebLoadFinished.
            webViewClient.setNetErrorCallBack(this::onDetailFailed);
            webViewClient.setFunListener((page, url) -> onWebLoadFinished());
            webView.setWebViewClient(webViewClient);
            webView.loadHtml((detailDataBean.getHtml5_content()));
            if (bottomBarFragment != null) {
                bottomBarFragment.onResume();
            }
        }
        if (shareData == null) shareData = new ShareOnLineBean();
        // The share title fills both title fields and the share picture fills both picture fields.
        shareData.setShare_title(detailDataBean.getShare_title());
        shareData.setShare_title_separate(detailDataBean.getShare_title());
        shareData.setShare_sub_title(detailDataBean.getShare_sub_title());
        shareData.setShare_pic(detailDataBean.getShare_pic());
        shareData.setOther_pic_share(detailDataBean.getShare_pic());
        shareData.setArticle_url(detailDataBean.getArticle_url());
        updateBottomBar();
    }

    @Override
    public void onErrorAlert() {
    }

    /**
     * The target is a JSON string turned into an object for the router. Parse errors and routing
     * errors, including a missing detail, are only printed.
     */
    @Override
    public void onRedirect(String target) {
        try {
            ((SaasRouter) createPageHelper()).routeData(GsonUtils.parseJsonObject(target), getActivity());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public final void openRedirect(ProRealPriceBean.RowsBean rowsBean) {
        try {
            ((SaasRouter) createPageHelper()).routeData(GsonUtils.parseJsonObject(GsonUtils.toJson(rowsBean.getRedirect_data())), getActivity());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onCatalogItemClick(String afterClickClev2, String clev3Id, String clev3Name, String clev3Series) {
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        if (catalogDialog != null) catalogDialog.dismissAllowingStateLoss();

        // JSONObject.quote turns the id into a quoted, escaped JavaScript string literal, e.g. a7
        // becomes "a7".
        if (!TextUtils.isEmpty(clev3Id) && webView != null) {
            // Scrolls the loaded page to the chosen module via its JS function.
            String str = "javascript:scrollToModule(" + JSONObject.quote(clev3Id) + ")";
            WebView webView = this.webView;
            webView.loadUrl(str);
            // The same javascript: URL is also passed to a tracking helper along with the web
            // view.
            SensorsDataAutoTrackHelper.loadUrl2(webView, str);
        }

        // Buy info is reloaded only when a series was chosen.
        if (!TextUtils.isEmpty(clev3Series)) {
            ((WikiDataPresenter) presenter3).loadBuyInfo(hashId, selectedSpec, "", 1, 0, clev3Series);
        }
    }

    @Override
    public void onRowAction(ProRealPriceBean.RowsBean rowsBean, String onRowClickTips, int btnPosition) {
        // Without a tip the redirect happens at once; with a tip it happens only after the user
        // confirms the dialog.
        if (TextUtils.isEmpty(onRowClickTips)) {
            openRedirect(rowsBean);
        } else {
            // A detached fragment has no context, so the action is dropped.
            if (getContext() == null) {
                return;
            }
            FragmentActivity activity = getActivity();
            PopupInfo popupInfo = new PopupInfo(activity);
            // A single button, which the dialog listener treats as confirm.
            List<String> buttons = Arrays.asList("朕知道了");
            ConfirmListener confirmListener = new ConfirmListener(this, rowsBean);
            ConfirmDialogView confirmDialogView = new ConfirmDialogView(activity, 0);
            confirmDialogView.setContent("温馨提示", onRowClickTips, null);
            confirmDialogView.setButtons(buttons);
            confirmDialogView.setPopupInfo(popupInfo);
            confirmDialogView.setListener(confirmListener);
            confirmDialogView.show();
        }
    }

    /**
     * Static forwarder used by ConfirmListener.
     */
    public static void openRedirectFor(ProductDetailFragment fragment, ProRealPriceBean.RowsBean rowsBean) {
        fragment.openRedirect(rowsBean);
    }

    @Override
    public ActionDelegate createModel() {
        return new UserActionRepository();
    }

    @Override
    public FilterContracts createPresenter() {
        return new CacheCompatProvider();
    }

    @Override
    public FilterEvents createSidebarHelper() {
        return new ApiClient();
    }

    @Override
    public Mapping createPageHelper() {
        // Needs detailData to be set, and its channel id must parse as an integer or
        // NumberFormatException is thrown.
        return SaasRouter.withParams(new RouterParams(detailData.getPro_id(), Integer.valueOf(detailData.getArticle_channel_id())));
    }
}

/*
 * Base fragment for a detail page shown in a DetailWebView, tying the web page to native views and
 * the catalog sheet. Page events come in through onEvent. "guide_list" builds catalogList and a
 * fresh CatalogDialogFragment, "device_topbar" replies with screen metrics, and
 * "webview_load_finished" calls a subclass hook. Native-to-page calls go through javascript: URLs
 * whose arguments are escaped by toJsStringLiteral: the user data on resume, and the module scroll
 * after a catalog tap. Scroll reports from the page fade the top and bottom overlays, and the
 * lifecycle methods pause, resume and destroy the WebView alongside the fragment.
 */
package app.detail.catalog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.common.bean.DetailPageCatalogBean;
import com.privinia.core.detail_js.DetailWebView;
import com.privinia.core.detail_js.DetailWebViewClient;

import app.login.listener.LoginChecker;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import app.filter.channel.ChannelUtils;
import app.jsbridge.callback.NativeEventListener;
import app.jsbridge.callback.SizeListener;
import app.data.CacheCompatProvider;
import app.common.util.GsonUtils;
import app.common.util.ToastUtils;
import e.j.i.device.DensityUtils;
import web.util.WebViewUtils;
import app.kit.core.web.bridge.impl.NativeJsBridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses provide the three collaborators through the create methods and assign the view
 * fields; every use here checks those fields for null first.
 */
public abstract class DetailBaseFragment extends Fragment implements SizeListener, NativeEventListener, CatalogDialogFragment.OnCatalogItemClickListener {

    public DetailWebView webView;
    public DetailWebViewClient webViewClient;
    public ImageView moreIcon, closeIcon;
    public TextView statusText;
    public View catalogEntry, measuredView;
    public List<DetailPageCatalogBean> catalogList;
    public CatalogDialogFragment catalogDialog;
    public View fadeTop, fadeBottom;
    /**
     * Scroll distance in pixels over which the fade overlays go from transparent to opaque; set in
     * onCreate.
     */
    public int fadeDistance;

    public FilterEvents sidebarHelper;
    public Mapping pageHelper;
    public FilterContracts presenter;

    /**
     * Last user JSON pushed to the page; it is compared on each resume so the page is only told
     * when it changes.
     */
    public String userInfo;

    public abstract FilterEvents createSidebarHelper();
    public abstract Mapping createPageHelper();
    public abstract FilterContracts createPresenter();
    public String getPageName() {
        return "";
    }
    public Object getExtraData() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 150dp in pixels, so the fade covers the same physical distance on every screen density.
        fadeDistance = DensityUtils.dpToPx(getContext(), 150);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Destroying the WebView here, with the fragment, stops its page from outliving the
            // screen.
            WebViewUtils.destroyWebView(webView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }

        // The presenter has to be a CacheCompatProvider, or the cast throws. userInfo starts as
        // null, so the first resume sends the user data whenever getUserDataJson returns non-null,
        // and later resumes send it only after the data changes.
        if (presenter != null) {
            ((CacheCompatProvider) presenter).getUserLoader();

            CacheCompatProvider.UserLoader viewState = ((CacheCompatProvider) presenter).getUserLoader();
            String userInfo = LoginChecker.getUserDataJson();

            if (!TextUtils.equals(this.userInfo, userInfo)) {
                this.userInfo = userInfo;
                sendUserInfo2();
            }
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    public void showCatalogDialog() {
        // The dialog only exists after a guide_list event. Without one, or with an empty list, a
        // toast is shown instead of an empty sheet.
        if (catalogDialog != null && catalogList != null && catalogList.size() != 0) {
            if (catalogDialog != null) {
                catalogDialog.show(getChildFragmentManager());
            }
        } else {
            ToastUtils.showToastText(getContext(), "暂无更多内容");
        }
    }

    public void sendUserInfo2() {
        if (webView != null) {
            // The JSON is passed as an escaped JS string literal; a null userInfo arrives on the
            // page as the text "null".
            String s = "javascript:sendUserInfo(" + toJsStringLiteral(userInfo) + ")";
            webView.loadUrl(s);
            // Reports the same URL to the analytics helper.
            SensorsDataAutoTrackHelper.loadUrl2(webView, s);
        }
    }

    @Override
    public void resize(int scrollY, int toolbarAlpha) {
        try {
            if (fadeTop != null && fadeBottom != null) {
                float progress;
                // Progress is the scroll clamped to 0..1 over fadeDistance. With fadeDistance
                // 450px (150dp at density 3), scrollY 225 gives alpha 0.5, and 900 gives 1.
                if (scrollY <= 0) {
                    progress = 0;
                } else {
                    progress = scrollY * 1F / fadeDistance;
                    if (progress >= 1) {
                        progress = 1;
                    }
                }
                fadeTop.setAlpha(progress);
                fadeBottom.setAlpha(progress);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onCatalogItemClick(String js, String name, String mallId, String type) {
        // The sheet is closed on any tap. The page scrolls only when the item has a non-empty
        // target; the other arguments are not used here.
        if (catalogDialog != null) {
            catalogDialog.dismissAllowingStateLoss();
        }

        if (!TextUtils.isEmpty(js) && webView != null) {
            String s = String.format("javascript:scrollToModule(%s)", toJsStringLiteral(js));
            webView.loadUrl(s);
            SensorsDataAutoTrackHelper.loadUrl2(webView, s);
        }

    }

    @Override
    public void onEvent(String name, Map<String, Object> param, String callback) {
        try {
            // A null name throws from the switch; the catch below swallows that, like every other
            // failure while handling an event.
            switch (name) {
                case "device_topbar": {
                    Map<String, Object> map = new HashMap<>();
                    map.put("width", "" + DensityUtils.getScreenWidth(getContext()));
                    // The height is the measured height of measuredView converted to dp. When no
                    // such view is set, it is the action bar plus status bar height, converted the
                    // same way.
                    map.put("height", measuredView != null ? DensityUtils.pxToDp(getContext(), measuredView.getMeasuredHeight()) : String.valueOf(DensityUtils.convertDimension(getContext(), ChannelUtils.getActionBarSize(getContext()) + DensityUtils.getStatusBarHeight(getContext()), false)));

                    if (webViewClient != null && webViewClient.getListener() != null) {
                        ((NativeJsBridge) webViewClient.getListener()).callbackJs("peformAction", "module_detail_common", name, map);
                    }
                    break;
                }
                case "guide_list": {
                    if (param != null && param.get("list") != null) {
                        // The untyped list is turned back into JSON and parsed again with the
                        // TypeToken, which turns Gson's map entries into catalog beans.
                        String json = GsonUtils.toJson(param.get("list"));
                        catalogList = (List<DetailPageCatalogBean>) GsonUtils.fromJsonType(json, new DetailCatalogListType(this).getType());
                        // The dialog is rebuilt for each guide_list event so it always shows the
                        // latest catalogList; an open sheet with the old list is closed first.
                        if (catalogList != null) {
                            if (catalogDialog != null && catalogDialog.isAdded()) {
                                catalogDialog.dismissAllowingStateLoss();
                            }
                            catalogDialog = new CatalogDialogFragment(catalogList, DetailBaseFragment.this);
                        }
                        // The catalog entry is shown whenever a list is present, even if parsing
                        // produced null.
                        if (catalogEntry != null) {
                            catalogEntry.setVisibility(View.VISIBLE);
                        }
                    }
                    if (param != null && param.get("content_height") != null) {
                        int contentHeight = Integer.parseInt(param.get("content_height").toString());
                    }
                    break;
                }
                case "webview_load_finished": {
                    onWebLoadFinished();
                    break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Empty hook that subclasses override to react when the page reports it has finished loading.
     */
    public void onWebLoadFinished() {

    }

    private static String toJsStringLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 2).append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('"').toString();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // The three overrides that follow forward fragment visibility and view creation to the
        // analytics auto-tracker, as well as doing the normal fragment work.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}

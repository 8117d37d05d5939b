/*
 * Handles one action sent from the detail page's JavaScript for the Haojia detail fragment. It is
 * a Runnable so the caller can post it to whichever thread it chooses. Known action names are
 * handled here through the fragment's static accessors and the optional params map. Any other name
 * goes to fragment.handleJsAction with params and extra unchanged. Several cases return early when
 * params, the activity or the context is missing.
 */
package app.detail.haojia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privinia.core.detail_js.DetailWebViewClient;

import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.common.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * js输出的数据
 */
public class JsActionRunnable implements Runnable {
    public final HaojiaDetailFragment fragment;

    /**
     * action must not be null, because a switch on a null String throws a NullPointerException.
     */
    public final String action, extra;

    /**
     * Values are read through String.valueOf, so both numbers and strings in the map work.
     */
    public final Map params;

    public JsActionRunnable(HaojiaDetailFragment fragment, String action, Map params, String extra) {
        this.fragment = fragment;
        this.action = action;
        this.params = params;
        this.extra = extra;
    }

    @Override
    public void run() {
        switch (action) {
            // If the fragment's pending subscription is still live it is disposed first, so it no
            // longer fires once the page reports it has loaded.
            case "webview_load_finished":
                // 收到js侧发的网页加载完成的通知，直接隐藏骨架屏
                if (HaojiaDetailFragment.getDisposable(fragment) != null && !HaojiaDetailFragment.getDisposable(fragment).isDisposed()) {
                    HaojiaDetailFragment.getDisposable(fragment).dispose();
                }
                HaojiaDetailFragment.hideSkeleton(fragment, false);
                HaojiaDetailFragment.getWebHelper(fragment).showActions();
                Log.d("haojia_detail_tag_10.0", "js回调" + " 隐藏骨架屏");
                break;
            case "show_new_user_price":
                ((DetailPresenter2) HaojiaDetailFragment.getPresenter(fragment)).loginRequired = true;
                fragment.showPriceLabel("新人价");
                break;
            case "open_new_user_price":
                HaojiaDetailFragment.openNewUserPrice(fragment);
                break;
            // With no params nothing happens; each length is parsed with Float.parseFloat, so
            // "12.5" works.
            case "reading_length":
                if (params == null) {
                    return;
                }
                // 内容长度
                try {
                    if (fragment.isAdded() && params.get("content_length") != null) {
                        HaojiaDetailFragment.setContentHeight(fragment, e.j.i.device.DensityUtils.dpToPx(HaojiaDetailFragment.getAppContext(fragment),
                                              Float.parseFloat(String.valueOf(params.get("content_length")))));
                    }
                } catch (Exception e) {
                    // A non-numeric content_length, or any failure converting it, sets the content
                    // height to 0 instead of leaving the old value.
                    HaojiaDetailFragment.setContentHeight(fragment, 0f);
                }
                // 头部长度
                try {
                    if (fragment.isAdded() && params.get("header_length") != null) {
                        Object headLengthObj = params.get("header_length");
                        float mHeaderOffset =
                                e.j.i.device.DensityUtils.dpToPx(HaojiaDetailFragment.getAppContext(fragment), Float.parseFloat(String.valueOf(headLengthObj)));
                    }
                } catch (Exception e) {
                    // A parse failure on header_length returns from run, which skips the break
                    // below.
                    return;
                }
                break;
            case "open_vip_allowance":
                if (HaojiaDetailFragment.getArticleData(fragment) != null) {
                    JsonObject allowanceObj = null;
                    // The whole list is scanned without stopping, so the last item flagged with
                    // has_vip_allowance "1" wins. If items 0 and 2 are both flagged, item 2's
                    // redirect_data is used. Non-object entries are skipped, and with no match
                    // openVipAllowance receives null.
                    JsonArray mLinkListArr = e.j.i.device.DensityUtils.getJsonArray(HaojiaDetailFragment.getArticleData(fragment), "article_link_list");
                    if (mLinkListArr != null && mLinkListArr.size() > 0) {
                        for (int i = 0; i < mLinkListArr.size(); i++) {
                            JsonElement linkListItem = mLinkListArr.get(i);
                            if (linkListItem.isJsonObject()) {
                                JsonObject linkItem = linkListItem.getAsJsonObject();
                                if ("1".equals(e.j.i.device.DensityUtils.getString(linkItem, "has_vip_allowance"))) {
                                    allowanceObj = e.j.i.device.DensityUtils.getJsonObject(linkItem, "redirect_data");
                                }
                            }
                        }
                    }
                    HaojiaDetailFragment.openVipAllowance(fragment, allowanceObj);
                }
                break;
            case "show_batch_tips":
                if (fragment.getActivity() == null) {
                    return;
                }
                SharedPreferences sharedPreferences = fragment.getActivity().getSharedPreferences("smzdmsharepref", Context.MODE_PRIVATE);
                // The counter counts calls to this action. The tip is sent to the page only when
                // the stored count is still 0.
                int showTag = sharedPreferences.getInt("show_batch_tips_tag", 0);
                if (showTag == 0) {
                    DetailWebViewClient currentDetailWebViewClient = fragment.webViewClient;
                    if (currentDetailWebViewClient != null && currentDetailWebViewClient.getJsBridge() != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("show_batch_tips", "1");
                        ((NativeJsBridge) fragment.webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_haojia", "show_batch_tips", map);
                    }
                }
                // The count rises on every call, whether or not a bridge was present, so only the
                // first call can ever send the tip.
                showTag = showTag + 1;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("show_batch_tips_tag", showTag);
                editor.apply();
                break;
            case "presell_notify":
                if (params == null || fragment.getActivity() == null) {
                    return;
                }
                if ("1".equals(params.get("add_success"))) {
                } else {
                }
                break;
            case "copy_code":
                // 复制优惠码js -> 原生方法
                if (params == null || params.get("code") == null || fragment.getContext() == null) {
                    return;
                }
                // The code is copied as plain text with the label "coupon". The success toast
                // shows only when the clipboard service exists.
                String code = String.valueOf(params.get("code"));
                ClipboardManager clipboardManager = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("coupon", code);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showNormalToast(fragment.getContext(), "优惠码复制成功！");
                }
                break;
            case "webview_load_failed":
                // 网页加载失败
                fragment.showError();
                break;
            // When the article has video_info, a connected device calls onSecondaryLoad and skips
            // handlePlayVideo. Without video info, or when offline, handlePlayVideo runs.
            case "play_video":
                if (HaojiaDetailFragment.getArticleData(fragment) != null && e.j.i.device.DensityUtils.getJsonObject(HaojiaDetailFragment.getArticleData(fragment), "video_info") != null) {
                    boolean isConnected = false;
                    Context applicationContext = HaojiaDetailFragment.getAppContext(fragment);
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager != null) {
                            // From Android M on, the device counts as connected if the active
                            // network has a Wi-Fi, cellular or Ethernet transport; older versions
                            // use NetworkInfo.isConnected. Any exception leaves isConnected false.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Network network = connectivityManager.getActiveNetwork();
                                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                    isConnected = true;
                                }
                            } else {
                                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                                isConnected = activeNetwork != null && activeNetwork.isConnected();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isConnected) {
                        fragment.onSecondaryLoad();
                        break;
                    }
                }
                fragment.handlePlayVideo();
                break;
            default:
                fragment.handleJsAction(action, params, extra);
                break;
        }
    }
}

/*
 * Loads one detail article for the view and passes device volume and network changes to the page's
 * JavaScript. loadDetail fetches through the data source, keeps the result in detailData and hands
 * it to the view on the main thread. registerReceivers attaches a VolumeReceiver and a
 * NetworkChangeReceiver to the context. Both send "peformAction" messages through the bridge of
 * webViewClient, and any message is dropped while that field or its bridge is null.
 */
package app.actionbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import com.privinia.core.detail_dianping.bean.BaskDetailBean;
import com.privinia.core.detail_js.DetailWebViewClient;

import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.jd.cart.Logger;
import app.data.ApiClient;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.channel.FeatureFlags;
import app.kit.core.view.browser.NetworkChangeReceiver;
import app.login.listener.LoginChecker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DianPingPresenter implements BaskDetailPresenter {
    public final Context context;
    public final AudioManager audioManager;
    public final FilterEvents dataSource;
    public final BaskDetailCallback view;

    /**
     * 记录详情信息
     */
    public BaskDetailBean.DataBean detailData;

    /**
     * 订阅
     */
    public Disposable subscription;

    /**
     * 详情页 WebViewClient
     */
    public DetailWebViewClient webViewClient;

    /**
     * 音量监听
     */
    public VolumeReceiver volumeReceiver;

    /**
     * 网络状态监听
     */
    public NetworkChangeReceiver networkReceiver;

    public DianPingPresenter(Context context, BaskDetailCallback view, FilterEvents dataSource, FilterContracts coreApi) {
        this.context = context;
        this.view = view;
        this.dataSource = dataSource;
        // getSystemService may return null, which is why VolumeReceiver checks audioManager before
        // reading the volume.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 请求详情
     */
    public void loadDetail(String activityId, int type) {
        // Disposing the previous request first means a slower, older response can never reach the
        // view after a newer call to loadDetail.
        if (subscription != null) {
            subscription.dispose();
        }
        Map<String, String> map = new HashMap<>();
        map.put("article_id", activityId);
        // The data source must be an ApiClient or this cast throws a ClassCastException. The only
        // request parameter is article_id.
        subscription = ((ApiClient) dataSource).getObservable("https://api.example/v1/cms/shequ/shaiwu_detail", map, BaskDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // detailData changes only on a full success (non-null result, isSuccess true,
                    // non-null data). Any other response, null included, goes to onDetailLoaded,
                    // and detailData keeps its earlier value.
                    if (result != null && result.isSuccess() && result.getData() != null) {
                        detailData = result.getData();
                        view.showDetail(result.getData());
                    } else {
                        view.onDetailLoaded(result);
                    }
                }, error -> {
                    // API请求错误
                    view.onDetailLoaded((BaskDetailBean) null);
                });
    }

    /**
     * 静音变化，广播监听
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only changes to the music stream count. The extra defaults to -1 when missing, so
            // broadcasts without a stream type are ignored.
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) &&
                    (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC)) {
                // 当前的媒体音量
                if (audioManager == null) {
                    return;
                }
                // The volume is read from AudioManager rather than from the broadcast extras, so
                // the value is the one in effect after the change.
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                Object[] obj = new Object[2];
                obj[0] = "DianPingPresenter";
                obj[1] = "调整后的音量为 = " + currentVolume;
                Logger.logObject(obj[1]);

                // 变静音
                if (currentVolume == 0 && !FeatureFlags.enableAutoSelect) {
                    FeatureFlags.enableAutoSelect = true;
                    Map<String, Object> map = new HashMap<>();
                    // The flag was set true just above, so this always puts "1".
                    map.put("muted", FeatureFlags.enableAutoSelect ? "1" : "0");
                    Object[] obj1 = new Object[2];
                    obj1[0] = "DianPingPresenter";
                    obj1[1] = "音量更改为 = 静音";
                    Logger.logObject(obj1[1]);
                    // The flag is updated even when no bridge is available, so that transition is
                    // not reported later.
                    if (webViewClient != null && webViewClient.getJsBridge() != null) {
                        ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_common", "time_muted_record", map);
                    }
                }

                // 变取消静音
                if (currentVolume > 0 && FeatureFlags.enableAutoSelect) {
                    FeatureFlags.enableAutoSelect = false;
                    Map<String, Object> map = new HashMap<>();
                    // The flag was just cleared, so this always puts "0".
                    map.put("muted", !FeatureFlags.enableAutoSelect ? "0" : "1");
                    Object[] obj1 = new Object[2];
                    obj1[0] = "DianPingPresenter";
                    obj1[1] = "音量更改为 = 非静音";
                    Logger.logObject(obj1[1]);
                    if (webViewClient != null && webViewClient.getJsBridge() != null) {
                        ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_common", "time_muted_record", map);
                    }
                }
            }
        }
    }

    /**
     * 注册广播接收器
     * 监听音量、网络的变化
     */
    public void registerReceivers() {
        // A failure while registering the volume receiver is swallowed so that the network
        // receiver is still registered.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            volumeReceiver = new VolumeReceiver();
            context.registerReceiver(volumeReceiver, filter);
        } catch (Exception ignored) {
        }

        // Each connectivity change calls reportNetworkStatus. Unlike the volume block, an
        // exception here is not caught and reaches the caller.
        networkReceiver = new NetworkChangeReceiver(this::reportNetworkStatus);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);    //系统中网络连接发生变化，包括wifi开启与关闭等。
        context.registerReceiver(networkReceiver, filter);
    }

    /**
     * 报告网络状态给js
     */
    public void reportNetworkStatus() {
        try {
            // Reporting is also skipped whenever FeatureFlags.enableDebugLog is set.
            if (webViewClient == null || webViewClient.getJsBridge() == null || FeatureFlags.enableDebugLog) {
                return;
            }
            // The network type from LoginChecker is sent as a string under the single key
            // net_status.
            String NetWorkStatus = String.valueOf(LoginChecker.getNetworkType(context));
            Map<String, Object> actionData = Collections.singletonMap("net_status", NetWorkStatus);
            ((NativeJsBridge) webViewClient.getJsBridge()).callbackJs("peformAction", "module_detail_common", "network_status", actionData);
        } catch (Exception e) {
            // Any exception while reporting is logged by its message only and not rethrown.
            Object[] obj = new Object[2];
            obj[0] = "DianPingPresenter";
            obj[1] = e.getMessage();
            Logger.logObject(obj[1]);
        }
    }
}

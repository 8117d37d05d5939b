/*
 * Connectivity callback that shows a toast warning whenever a network with validated internet
 * access uses a transport other than Wi-Fi, such as mobile data. The player view passed to the
 * constructor is not stored.
 */
package video.player;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;


import com.privinia.zzkit.base.R$string;
import com.privinia.zzkit.view.video.SuperPlayerView;

import app.social.util.CommentTipUtil;
import app.base.UnionApplication;

public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public NetworkChangeCallback(SuperPlayerView superPlayerView) {
    }

    /**
     * 当网络状态有所改变时被调用
     */
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Only validated networks count, so a connection that is still being checked gives no
        // warning; every later capability change on a non-Wi-Fi network shows the toast again.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                //wifi，则不处理
            } else {
                CommentTipUtil.showToastText(UnionApplication.instance, UnionApplication.instance.getResources().getString(R$string.video_net_mobile_work), 14F);
            }
        }
    }
}

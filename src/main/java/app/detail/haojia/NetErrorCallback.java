/*
 * Hides the skeleton after a network error by posting a ShowViewRunnable to the UI thread. Nothing
 * happens when the fragment has no activity attached.
 */
package app.detail.haojia;

import com.privinia.core.detail_js.DetailWebViewClient;

/**
 * 没有网络隐藏骨架屏
 */
public class NetErrorCallback implements DetailWebViewClient.OnNetErrorCallBack {
    public final HaojiaDetailFragment fragment;

    public NetErrorCallback(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNetErrorCallBack() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new ShowViewRunnable(this));
        }
    }
}

/*
 * A process-wide singleton that holds platform app ids read from string resources and routes
 * authorization and share requests to the WeChat, Weibo or QQ intermediate activity. init must run
 * before getInstance, which throws otherwise. authorize and share map each request to a platform,
 * check whether its app is installed, and post an AuthLauncher or ShareLauncher to the activity's
 * UI thread. A missing app gives a toast plus onError; an unknown mode or channel gives onError
 * only. The WeChat API and Tencent objects are created lazily, held by weak references, and
 * rebuilt once cleared.
 */
package app.share.sheet;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Environment;

import com.sina.weibo.sdk.WbSdk;
import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;
import com.privinia.client.android.socialsdk.platforms.qq.QQSocialSDKIntermediateActivity;
import com.privinia.client.android.socialsdk.platforms.wechat.WeChatSocialSDKIntermediateActivity;
import com.privinia.client.android.socialsdk.platforms.weibo.WeiboSocialSDKIntermediateActivity;
import com.privinia.client.sharesdk.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import androidx.fragment.app.FragmentActivity;

import app.social.callback.AuthCallback;
import app.social.callback.ShareCallback;
import app.social.util.CommentTipUtil;

import java.io.File;
import java.lang.ref.WeakReference;

public class SocialManager {
    /**
     * volatile so the double-checked init publishes a fully constructed manager to other threads.
     */
    public static volatile SocialManager instance;
    /**
     * The application context, so the singleton holds no activity.
     */
    public Context appContext;
    /**
     * Built in the constructor. caption holds the directory path where ShareTask writes
     * thumbnails.
     */
    public ShareTargets config;
    /**
     * A fallback share listener, called only when a per-call ShareCallback returns false.
     */
    public ShareCallback shareListener;
    public WeakReference<IWXAPI> wxApiRef;
    public WeakReference<Tencent> tencentRef;
    public BroadcastReceiver wxRefreshReceiver;


    public SocialManager(Context ctx) {
        appContext = ctx.getApplicationContext();
        if (config == null) {
            // getWxApi later passes config.link.url as the WeChat app id, and getTencent passes
            // config.text.text to Tencent.createInstance.
            ShareTargets.LinkTarget linkTarget = new ShareTargets.LinkTarget(appContext.getString(R.string.wx_app_id), appContext.getString(R.string.wx_app_key));
            ShareTargets.MiniProgramTarget miniProgramTarget = new ShareTargets.MiniProgramTarget(appContext.getString(R.string.wb_app_id), appContext.getString(R.string.wb_redirect_url), appContext.getString(R.string.wb_scope));
            ShareTargets.TextTarget textTarget = new ShareTargets.TextTarget(appContext.getString(R.string.qq_app_id));
            config = new ShareTargets(linkTarget, miniProgramTarget, textTarget);
            // Prefers the app's external Pictures directory and falls back to internal files when
            // it is unavailable. If both are null, caption becomes empty.
            File cacheDir = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (cacheDir == null) {
                cacheDir = appContext.getFilesDir();
            }
            config.caption = cacheDir == null ? "" : cacheDir.getPath();
        }
    }

    /**
     * Only the first call builds the manager; later calls ignore their context.
     */
    public static void init(Context ctx) {
        if (instance == null) {
            synchronized (SocialManager.class) {
                if (instance == null) {
                    instance = new SocialManager(ctx);
                }
            }
        }
    }

    public static SocialManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("SocialFeaturesManager not init.");
        }
        return instance;
    }

    public void authorize(FragmentActivity activity, SocialAuthReqBean authBean, AuthCallback listener) {
        if (listener == null) {
            throw new RuntimeException("SocialAuthListener can not be null.");
        }
        // columnCount is the default setting, and a nonzero scene on the request overrides it.
        // Only the value 2 makes authorize require the app to be installed; any other value opens
        // the auth activity without checking.
        int showCount = config.columnCount;
        if (authBean.getScene() != 0) {
            showCount = authBean.getScene();
        }
        if (activity != null) {
            // Mode 1 opens the WeChat activity, 2 Weibo and 3 QQ, the same mapping isAppInstalled
            // uses.
            switch (authBean.getMode()) {
                case 2:
                    if (2 != showCount || isAppInstalled(activity, authBean.getMode())) {
                        startAuthActivity(activity, authBean, listener, WeiboSocialSDKIntermediateActivity.class);
                        return;
                    } else {
                        // break leaves the switch and reaches the onError call below, so the
                        // caller gets both the toast and onError.
                        CommentTipUtil.showToastText(activity, activity.getString(R.string.alert_auth_not_install_weibo), 14.0F);
                        break;
                    }
                case 1:
                    if (2 != showCount || isAppInstalled(activity, authBean.getMode())) {
                        startAuthActivity(activity, authBean, listener, WeChatSocialSDKIntermediateActivity.class);
                        return;
                    } else {
                        CommentTipUtil.showToastText(activity, activity.getString(R.string.alert_auth_not_install_wechat), 14.0F);
                        break;
                    }
                case 3:
                    if (2 != showCount || isAppInstalled(activity, authBean.getMode())) {
                        startAuthActivity(activity, authBean, listener, QQSocialSDKIntermediateActivity.class);
                        return;
                    } else {
                        CommentTipUtil.showToastText(activity, activity.getString(R.string.alert_auth_not_install_qq), 14.0F);
                        break;
                    }
                // An unknown mode gives onError without a toast and returns at once.
                default:
                    listener.onError(authBean.getMode());
                    return;
            }
        }
        // Reached when activity is null or after a not-installed toast.
        listener.onError(authBean.getMode());
    }

    public void share(FragmentActivity activity, ContentShareBaseBean shareBean, ShareCallback listener) {
        if (listener == null) {
            throw new RuntimeException("SocialAuthListener can not be null.");
        }
        if (activity != null) {
            int type;
            // Maps the channel to a local code: wb 0, qq_session 1, qq_zone 2, the wx_* channels 3
            // to 5, and "default" 6. This table differs from the one in ShareTask. Example:
            // qq_zone gives 2, which checks QQ (mode 3) and opens the QQ activity.
            switch (shareBean.getChannel()) {
                case "wx_session":
                    type = 3;
                    break;
                case "wx_timeline":
                    type = 4;
                    break;
                case "wx_favorite":
                    type = 5;
                    break;
                case "wb":
                    type = 0;
                    break;
                case "qq_session":
                    type = 1;
                    break;
                case "qq_zone":
                    type = 2;
                    break;
                case "default":
                    type = 6;
                    break;
                default:
                    type = -1;
            }
            // Each platform branch requires its app to be installed, with no showCount override as
            // in authorize. Code 6 ("default") and unknown channels go to onError.
            switch (type) {
                case 0:
                    if (isAppInstalled(activity, 2)) {
                        startShareActivity(activity, shareBean, listener, WeiboSocialSDKIntermediateActivity.class);
                        return;
                    } else {
                        CommentTipUtil.showToastText(activity, activity.getString(R.string.alert_share_not_install_weibo), 14.0F);
                        break;
                    }
                case 1:
                case 2:
                    if (isAppInstalled(activity, 3)) {
                        startShareActivity(activity, shareBean, listener, QQSocialSDKIntermediateActivity.class);
                        return;
                    } else {
                        CommentTipUtil.showToastText(activity, activity.getString(R.string.alert_share_not_install_qq), 14.0F);
                        break;
                    }
                case 3:
                case 4:
                case 5:
                    if (isAppInstalled(activity, 1)) {
                        startShareActivity(activity, shareBean, listener, WeChatSocialSDKIntermediateActivity.class);
                        return;
                    } else {
                        CommentTipUtil.showToastText(activity, activity.getString(R.string.alert_share_not_install_wechat), 14.0F);
                        break;
                    }
                default:
                    listener.onError(shareBean.getChannel());
                    return;
            }
        }
        listener.onError(shareBean.getChannel());
    }

    /**
     * synchronized so concurrent callers do not create instances in parallel. A new instance is
     * made whenever the weak reference is empty or cleared, and null is returned when no text
     * target is configured.
     */
    public synchronized Tencent getTencent() {
        if (tencentRef == null || tencentRef.get() == null) {
            ShareTargets.TextTarget target = null;
            if (config != null && config.text != null) {
                target = config.text;
            }
            if (target != null) {
                Tencent instance = Tencent.createInstance(config.text.text, appContext);
                tencentRef = new WeakReference<>(instance);
            }
        }
        return tencentRef != null ? tencentRef.get() : null;
    }

    public synchronized IWXAPI getWxApi() {
        if (wxApiRef == null || wxApiRef.get() == null) {
            ShareTargets.LinkTarget target = null;
            if (config != null && config.link != null) {
                target = config.link;
            }
            if (target != null) {
                // config.link.url serves as the app id for both createWXAPI and registerApp.
                IWXAPI api = WXAPIFactory.createWXAPI(appContext, config.link.url, true);
                api.registerApp(config.link.url);
                // The refresh receiver is registered once per manager, even when the API is
                // recreated after its weak reference clears. On each broadcast it re-registers
                // whichever API is current.
                if(wxRefreshReceiver == null) {
                    // 监听微信刷新广播
                    wxRefreshReceiver = new WxRefreshReceiver(this);
                    appContext.getApplicationContext().registerReceiver(wxRefreshReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
                }
                wxApiRef = new WeakReference<>(api);
            }
        }
        return wxApiRef != null ? wxApiRef.get() : null;
    }

    public final void startShareActivity(FragmentActivity activity, ContentShareBaseBean shareBean, ShareCallback listener, Class<?> target) {
        // Posted to the UI thread so the router and fragment work in ShareLauncher runs there,
        // even when share is called from another thread.
        activity.runOnUiThread(new ShareLauncher(this, activity, target, shareBean, listener));
    }

    public final void startAuthActivity(FragmentActivity activity, SocialAuthReqBean authBean, AuthCallback listener, Class<?> target) {
        activity.runOnUiThread(new AuthLauncher(this, activity, target, authBean, listener));
    }

    /**
     * Returns false for unknown modes and when the WeChat or QQ object cannot be created. Weibo is
     * checked directly against the application context.
     */
    public boolean isAppInstalled(Activity activity, int mode) {
        switch (mode) {
            case 2:
                return WbSdk.isWbInstall(appContext);
            case 1:
                IWXAPI mWxApi = getWxApi();
                if (mWxApi != null) {
                    return mWxApi.isWXAppInstalled();
                }
                break;
            case 3:
                Tencent mTencent = getTencent();
                if (mTencent != null) {
                    return mTencent.isQQInstalled(appContext);
                }
                break;
        }
        return false;
    }
}

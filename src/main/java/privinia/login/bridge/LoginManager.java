/*
 * Process-wide entry point for the login flows. init2 builds the single instance once, copying the
 * supplied config into a device cache and starting the OneLogin SDK from the cached app id;
 * getInstance then returns that instance. Each login method first reports the stored user when
 * LoginChecker says someone is logged in. Otherwise it starts an activity through a headless
 * RouterFragment and hands the result to a matching callback class. Later steps read the icon and
 * project id back from the cache rather than keeping the config object.
 */
package privinia.login.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import e.j.i.device.DensityUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.geetest.onelogin.OneLoginHelper;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.saas.login.data.ZDMUserConfig;
import com.privinia.saas.login.zlogin.AssistActivity;
import com.privinia.saas.login.zlogin.LoginActivity;
import com.privinia.saas.login.zlogin.MobileBindActivity;
import com.privinia.saas.login.zlogin.ThirdPartyLoginActivity;

import app.common.util.ToastUtils;
import app.login.callback.LoginResultCallback;
import app.login.callback.LoginStepCallback;
import app.login.listener.LoginChecker;
import app.router.FragmentRouter;
import app.router.RouterFragment;
import app.social.util.ShareMediaUtil;

import login.model.LoginParams;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {

    /**
     * Name of the cache that every read and write in this class goes through; the other KEY_
     * constants name entries inside it.
     */
    private static final String KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE = "key_saas_login_config_follow_device_cache";
    private static final String KEY_SAAS_APPLICATION_ICON = "key_saas_application_icon";
    private static final String KEY_SAAS_PROJECT_ID = "key_saas_project_id";
    private static final String KEY_GEETEST_ONELOGIN_APP_ID = "key_geetest_onelogin_app_id";
    private static final String KEY_ONELOGIN_DIALOG_TITLE = "key_onelogin_dialog_title";
    private static final String KEY_USER_AGREEMENT_TITLE = "key_user_agreement_title";
    private static final String KEY_USER_AGREEMENT_URL = "key_user_agreement_url";
    private static final String KEY_INFORMATION_PROTECTION_POLICY_TITLE = "key_information_protection_policy_title";
    private static final String KEY_INFORMATION_PROTECTION_POLICY_URL = "key_information_protection_policy_url";

    /**
     * volatile so that the double-checked locking in init2 cannot let another thread see a partly
     * built instance.
     */
    public static volatile LoginManager instance;

    /**
     * The application context is kept instead of the passed one, so the singleton does not hold on
     * to an Activity.
     */
    public Context appContext;

    public LoginManager(Context context, ZDMUserConfig config) {
        appContext = context.getApplicationContext();

        // With a null config nothing is written, and the SDK below starts from whatever the cache
        // already holds.
        if(null != config) {
            // The icon id, project id, app id and dialog title are written unconditionally, with
            // whatever values the config returns.
            new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).putInt(KEY_SAAS_APPLICATION_ICON, config.getApplicationIcon());
            new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).putString(KEY_SAAS_PROJECT_ID, config.getProjectId());
            new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).putString(KEY_GEETEST_ONELOGIN_APP_ID, config.getGeeTestOneLoginAppId());
            new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).putString(KEY_ONELOGIN_DIALOG_TITLE, config.getOneloginDialogTitle());
            // The four agreement and policy strings are stored only when non-empty, so an empty
            // value in a new config keeps the one cached earlier.
            if(!TextUtils.isEmpty(config.getAppUserAgreementTitle())) {
                new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).putString(KEY_USER_AGREEMENT_TITLE, config.getAppUserAgreementTitle());
            }
            if(!TextUtils.isEmpty(config.getAppUserAgreementUrl())) {
                new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).putString(KEY_USER_AGREEMENT_URL, config.getAppUserAgreementUrl());
            }
            if(!TextUtils.isEmpty(config.getAppInformationProtectionPolicyTitle())) {
                new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).putString(KEY_INFORMATION_PROTECTION_POLICY_TITLE, config.getAppInformationProtectionPolicyTitle());
            }
            if(!TextUtils.isEmpty(config.getAppInformationProtectionPolicyUrl())) {
                new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).putString(KEY_INFORMATION_PROTECTION_POLICY_URL, config.getAppInformationProtectionPolicyUrl());
            }
        }

        // init geetest onelogin SDK.
        String appId = new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).getString(KEY_GEETEST_ONELOGIN_APP_ID, "");
        // The app id is read back from the cache, so it may come from an earlier config; it falls
        // back to the empty default when none was ever stored.
        OneLoginHelper.with()
                .setLogEnable(true)
                .init(appContext, appId)
                .register(appId);
    }

    /**
     * Throws until init2 has run; it never builds the instance itself.
     */
    public static LoginManager getInstance() {
        if(null == instance) {
            throw new RuntimeException("ZDMLoginManager not init.");
        }
        return instance;
    }

    /**
     * Double-checked initialisation: only the first call creates the instance, and a later call
     * with a different context or config changes nothing.
     */
    public static void init2(Context context, ZDMUserConfig config) {
        if(null == instance) {
            synchronized (LoginManager.class) {
                if(null == instance) {
                    instance = new LoginManager(context, config);
                }
            }
        }
    }

    /**
     * Assisted login through the separate client app. It succeeds at once when a user is already
     * logged in, and cancels with a toast when the app is absent or too old. Otherwise it starts
     * AssistActivity and waits for that activity's result.
     */
    public void loginByAssist(FragmentActivity act, LoginResultCallback listener) {
        if(LoginChecker.isLoggedIn()) {
            if(null != listener) {
                listener.onLoginSuccess(LoginChecker.getUserInfo());
            }
            return;
        }

        boolean installed;
        try {
            // getPackageInfo throws NameNotFoundException for a missing package rather than
            // returning null, so it is the catch that marks the app as not installed.
            installed = act.getPackageManager().getPackageInfo("com.privinia.client.android", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        String installedLog = "isPRIVINIAInstalled() installed=" + installed;
        if(!installed) {
            ToastUtils.showToastText(act, "\u8bf7\u5b89\u88c5\u6700\u65b0\u7248\u793a\u4f8b\u5546\u57ceAPP");
            if(null == listener) {
                return;
            }
            listener.onLoginCancel();
            return;
        }

        int openSdkVersion = 0;
        try {
            // Reads the integer that the client app publishes under this meta-data name,
            // defaulting to 0 when the key is absent.
            openSdkVersion = act.getPackageManager().getApplicationInfo("com.privinia.client.android", PackageManager.GET_META_DATA).metaData
                    .getInt("com.privinia.client.android.BuildInfo.OPEN_SDK_VERSION", 0);
        } catch (Exception e) {
            // keeps 0 when the meta-data cannot be read
        }
        // Version 2 is the minimum accepted: a reading of 1, or of 0 from unreadable meta-data,
        // shows an upgrade toast and reports a cancel.
        if(openSdkVersion < 2) {
            ToastUtils.showToastText(act, "\u8bf7\u5347\u7ea7\u793a\u4f8b\u5546\u57ce\u5230\u6700\u65b0\u7248");
            if(null == listener) {
                return;
            }
            listener.onLoginCancel();
            return;
        }

        Intent mIntent;
        Intent intent = new Intent(act, AssistActivity.class).putExtra("key_sdk_action", "key_sdk_action_login");
        // The icon resource id comes from the cache and is 0 when no config ever stored one.
        Bitmap bitmap = BitmapFactory.decodeResource(act.getResources(), new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).getInt(KEY_SAAS_APPLICATION_ICON, 0));
        intent.putExtra("key_intent_data_application_name", DensityUtils.getAppName(act));
        // The icon goes across as PNG bytes; 400L * 1024 is a 400 KiB limit, which keeps the extra
        // well under the binder transaction size.
        intent.putExtra("key_intent_data_application_icon", ShareMediaUtil.compressBitmap(bitmap, 0, 400L * 1024, Bitmap.CompressFormat.PNG, false));
        intent.putExtra("key_intent_data_application_project_id", new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_DEVICE_CACHE).getString(KEY_SAAS_PROJECT_ID, ""));
        mIntent = intent;
        // The pending route pairs the intent with AssistLoginCallback, which turns the activity's
        // result into a listener call.
        RouterFragment mRouterFragment = getRouterFragment(act);
        mRouterFragment.startRoute(mIntent, new FragmentRouter.PendingRoute("", new AssistLoginCallback(this, listener)));
    }

    /**
     * 直接使用登录界面。
     */
    public void login(FragmentActivity act, LoginResultCallback listener) {
        // Same shortcut as the assisted path: a logged-in user is reported straight away, and no
        // screen opens.
        if(LoginChecker.isLoggedIn()) {
            if(null != listener) {
                listener.onLoginSuccess(LoginChecker.getUserInfo());
            }
            return;
        }

        Intent mIntent;
        Intent intent = new Intent(act, LoginActivity.class);
        mIntent = intent;
        RouterFragment mRouterFragment = getRouterFragment(act);
        mRouterFragment.startRoute(mIntent, new FragmentRouter.PendingRoute("", new LoginCallback(this, listener)));
    }

    /**
     * Third-party login follows the same pattern, using ThirdPartyLoginActivity and
     * ThirdPartyLoginCallback.
     */
    public void loginByThirdParty(FragmentActivity act, LoginResultCallback listener) {
        if(LoginChecker.isLoggedIn()) {
            if(null != listener) {
                listener.onLoginSuccess(LoginChecker.getUserInfo());
            }
            return;
        }

        Intent mIntent;
        Intent intent = new Intent(act, ThirdPartyLoginActivity.class);
        mIntent = intent;
        RouterFragment mRouterFragment = getRouterFragment(act);
        mRouterFragment.startRoute(mIntent, new FragmentRouter.PendingRoute("", new ThirdPartyLoginCallback(this, listener)));
    }

    /**
     * Clears the stored user, then posts a LoginParams of TYPE_CODE on the default EventBus for
     * any subscriber of that type. The singleton and the cached config are kept.
     */
    public void logout() {
        LoginChecker.clearUserInfo();
        LoginParams mLoginParams = new LoginParams(LoginParams.TYPE_CODE);
        EventBus.getDefault().post(mLoginParams);
    }

    /**
     * Opens MobileBindActivity without a logged-in check. The step listener must be non-null,
     * because MobileBindCallback calls it without a check.
     */
    public void bindMobile(FragmentActivity act, LoginStepCallback listener) {
        Intent mIntent;
        Intent intent = new Intent(act, MobileBindActivity.class);
        mIntent = intent;
        RouterFragment mRouterFragment = getRouterFragment(act);
        mRouterFragment.startRoute(mIntent, new FragmentRouter.PendingRoute("", new MobileBindCallback(this, listener)));
    }

    /**
     * Finds the headless router fragment of the activity, adding it first when it is missing.
     */
    private static RouterFragment getRouterFragment(FragmentActivity act) {
        FragmentManager supportFragmentManager = act.getSupportFragmentManager();
        // The fixed tag lets every call on the same activity reuse one router fragment.
        RouterFragment routerFragment = (RouterFragment) supportFragmentManager.findFragmentByTag("tag_fragment_dispatcher_router");
        if(null == routerFragment) {
            routerFragment = new RouterFragment();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(routerFragment, "tag_fragment_dispatcher_router");
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state.
            transaction.commitAllowingStateLoss();
            // Runs the add immediately, so the fragment is attached before startRoute is called on
            // it and a second call finds it by tag.
            supportFragmentManager.executePendingTransactions();
        }
        return routerFragment;
    }

}

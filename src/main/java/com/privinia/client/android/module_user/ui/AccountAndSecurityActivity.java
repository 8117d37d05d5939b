/*
 * Runs the account and security screen. The password, mobile and account-cancellation items open
 * web pages through SaasRouter, and the bind-wechat item either binds or unbinds a third-party
 * account. Bind status is requested on create and again on every resume, and BindStatusConsumer
 * handles the result on the main thread. The public static bindAccount and unbindAccount take the
 * activity as a parameter and show the loading container while their request runs; that
 * container's visibility also gates taps on the bind item. Every subscription is added to one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.privinia.client.android.module_user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.beans.BindStatusResponse;
import com.privinia.client.android.module_user.ui.views.SettingItemView;
import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;
import com.privinia.zzkit.bean.BaseBean;
import com.privinia.zzkit.bean.RouterParams;

import app.user.callbacks.AccountCloseListener;
import app.user.callbacks.AccountRefreshTask;
import app.user.callbacks.AccountVerifyListener;
import app.user.callbacks.BindResultConsumer;
import app.user.callbacks.BindStatusConsumer;
import app.user.callbacks.HideLoadingErrorConsumer;
import app.user.callbacks.IgnoreAccountErrorConsumer;
import app.user.callbacks.NetworkErrorConsumer;
import app.user.callbacks.NoOpStringListener;
import app.user.callbacks.UnbindResultConsumer;
import app.user.callbacks.WeixinBindCallback;
import app.login.listener.LoginChecker;
import app.data.ApiClient;
import app.data.SaasRouter;
import app.bask.imagebrowser.ConfirmDialog;
import app.common.util.GsonUtils;
import app.common.util.ToastUtils;
import app.share.sheet.SocialManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public final class AccountAndSecurityActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shown while a bind or unbind request runs, and while it is visible, taps on the bind item
     * are ignored; this class only ever sets it to VISIBLE.
     */
    public View loadingContainer;

    public SettingItemView menuChangePassword;
    public SettingItemView menuBindWechat;
    public SettingItemView menuLogoutAccount;
    /**
     * There is one disposable per kind of request, so a new request can dispose the previous one
     * of the same kind before it starts; each is also added to compositeDisposable.
     */
    public Disposable bindStatusDisposable;
    public Disposable bindDisposable;
    public Disposable unbindDisposable;
    /**
     * Disposed once in onDestroy, which cancels any request still running; a CompositeDisposable
     * that has been disposed also disposes anything added to it afterwards.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops results from being delivered to consumers that
        // hold this activity after it is torn down.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v != null && R.id.menu_change_password == v.getId()) {
            SaasRouter.withParams(new RouterParams()).openSaasPage(this,
                    "https://saas.m.vendor.example/h5/setup/password");
        } else if (v != null && R.id.menu_change_mobile == v.getId()) {
            SaasRouter.withParams(new RouterParams()).openSaasPage(this,
                    "https://saas.m.vendor.example/h5/setup/mobile");
        } else if (v != null && R.id.menu_bind_wechat == v.getId()) {
            // A tap on the bind item does nothing while the loading container is visible, so a
            // second bind or unbind cannot start while one is in flight.
            if (loadingContainer.getVisibility() == View.GONE) {
                // The choice rests on the item's subtitle text. When it equals the bound label, a
                // confirm dialog offers to unbind through AccountVerifyListener with platform
                // "weixin"; otherwise a new authorization starts.
                if ("已绑定".equals(menuBindWechat.getSubTitle())) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(this);
                    confirmDialog.setStyle(1)
                            .setContent("要解除与第三方账号的绑定吗？")
                            .setContentGravity(Gravity.CENTER)
                            .setLeftButtonWithText("解除绑定",
                                    new AccountVerifyListener(this,
                                            "weixin"))
                            .setRightButton("取消", NoOpStringListener.instance)
                            .initDialog();
                    confirmDialog.onDialogShown();
                } else {
                    // Platform code 1 is used for both the installed-app check and the auth
                    // request. Authorization runs only when that app is installed; otherwise a
                    // toast asks the user to install it and retry.
                    if (SocialManager.getInstance().isAppInstalled(this, 1)) {
                        SocialAuthReqBean request = new SocialAuthReqBean(1);
                        SocialManager.getInstance().authorize(this, request,
                                new WeixinBindCallback(this));
                    } else {
                        ToastUtils.showToastText(this, "未检测到微信客户端，请安装后重试");
                    }
                }
            }
        } else if (v != null && R.id.menu_logout_account == v.getId()) {
            SaasRouter.withParams(new RouterParams()).openSaasPage(this,
                    "https://saas.m.vendor.example/h5/setup/cancellation");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_accont_and_security);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(null);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new AccountCloseListener(this));
        }

        loadingContainer = findViewById(R.id.v_container_loading);
        menuChangePassword = findViewById(R.id.menu_change_password);
        menuLogoutAccount = findViewById(R.id.menu_logout_account);
        // These views are used without null checks, so the layout must contain the password, bind
        // and logout items; the change-mobile item is optional.
        menuChangePassword.setOnClickListener(this);
        menuBindWechat = findViewById(R.id.menu_bind_wechat);
        menuBindWechat.setOnClickListener(this);
        menuLogoutAccount.setOnClickListener(this);
        View changeMobile = findViewById(R.id.menu_change_mobile);
        if (changeMobile != null) {
            changeMobile.setOnClickListener(this);
        }

        // loadBindStatus also runs in onResume, so the status is requested twice when the screen
        // first opens.
        loadBindStatus();
    }

    /**
     * Registers an AccountRefreshTask with LoginChecker, disposes any earlier status request, then
     * posts an empty parameter map. The request runs on the io scheduler; its result reaches
     * BindStatusConsumer on the main thread, and errors go to IgnoreAccountErrorConsumer. The
     * logout item's warning subtitle is set at once, without waiting for the response.
     */
    public final void loadBindStatus() {
        LoginChecker.registerRefreshTask(new AccountRefreshTask(this));
        if (null != bindStatusDisposable) {
            bindStatusDisposable.dispose();
        }

        Map<String, String> param = new HashMap<>();
        bindStatusDisposable = ApiClient.getInstance()
                .postObservable("https://union-api.vendor.example/v1/user/bind/bind_status", param, BindStatusResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BindStatusConsumer(this),
                        IgnoreAccountErrorConsumer.instance);
        if (null != bindStatusDisposable) {
            compositeDisposable.add(bindStatusDisposable);
        }

        menuLogoutAccount.setSubTitle("注销账号无法恢复，请谨慎操作");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBindStatus();
    }

    /**
     * Reads the cached user-info JSON and looks for data.is_has_old_pwd; when parsing gives null
     * or a level is absent, the flag stays null. Only the exact string "1" selects the modify
     * label, so a missing field or another value such as "0" shows the set label.
     */
    public final void refreshPasswordSubTitle() {
        String userInfoJson = LoginChecker.getCachedUserInfo();
        String isHashPassword = null;
        JsonObject userInfoObject = GsonUtils.parseJsonObject(userInfoJson);
        JsonObject dataObject = null;
        if (null != userInfoObject) {
            dataObject = userInfoObject.getAsJsonObject("data");
        }
        if (null != dataObject) {
            JsonElement isHasPasswordElement = dataObject.get("is_has_old_pwd");
            if (null != isHasPasswordElement) {
                isHashPassword = isHasPasswordElement.getAsString();
            }
        }

        String result = TextUtils.equals("1", isHashPassword) ? "修改" : "设置";
        menuChangePassword.setSubTitle(result);
    }

    /**
     * Disposes any earlier bind request, shows the loading container and posts the platform,
     * access token, openid and is_unbind_old. The int is sent as decimal text, so 1 becomes "1".
     * On success, BindResultConsumer receives the response along with the platform and
     * credentials; on failure, NetworkErrorConsumer is called. Call it on the main thread, because
     * it changes a view's visibility.
     */
    public static final void bindAccount(AccountAndSecurityActivity activity,
                                         String platform,
                                         String openid,
                                         String accessToken,
                                         int isBindOld) {
        if (null != activity.bindDisposable) {
            activity.bindDisposable.dispose();
        }
        activity.loadingContainer.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        param.put("platform", platform);
        param.put("access_token", accessToken);
        param.put("openid", openid);
        param.put("is_unbind_old", isBindOld + "");
        activity.bindDisposable =
                ApiClient.getInstance()
                        .postObservable("https://union-api.vendor.example/v1/user/bind/index",
                                param,
                                BaseBean.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BindResultConsumer(activity, platform, openid, accessToken),
                                new NetworkErrorConsumer(activity));
        if (null != activity.bindDisposable) {
            activity.compositeDisposable.add(activity.bindDisposable);
        }
    }

    /**
     * Follows the same pattern as bindAccount but sends only the platform. Success goes to
     * UnbindResultConsumer and failure to HideLoadingErrorConsumer.
     */
    public static final void unbindAccount(AccountAndSecurityActivity activity, String platform) {
        if (null != activity.unbindDisposable) {
            activity.unbindDisposable.dispose();
        }
        activity.loadingContainer.setVisibility(View.VISIBLE);
        Map<String, String> param = new HashMap<>();
        param.put("platform", platform);
        activity.unbindDisposable =
                ApiClient.getInstance()
                        .postObservable("https://union-api.vendor.example/v1/user/bind/unbind",
                                param,
                                BaseBean.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UnbindResultConsumer(activity),
                                new HideLoadingErrorConsumer(activity));
        if (null != activity.unbindDisposable) {
            activity.compositeDisposable.add(activity.unbindDisposable);
        }
    }
}

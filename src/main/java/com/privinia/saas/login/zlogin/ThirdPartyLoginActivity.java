/*
 * Runs a third-party sign-in screen. After the first resume it asks SocialManager to authorize,
 * and the callback, handler and error classes reach back into the activity through the static
 * accessors. Tokens from the authorization go through performLogin to loginWithTokens, which ends
 * any current login, calls weixinLogin and saves the returned session. When a mobile number is
 * bound, observeUserInfo loads the user and returns the account to the caller as an OK result;
 * otherwise LoginManager runs the mobile binding flow. The branches here hide loadingView before
 * showing a toast, setting a result or handing over to binding.
 */
package com.privinia.saas.login.zlogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;
import com.privinia.saas.login.R;

import login.api.LoginApi;
import app.login.ui.ThirdPartyLoginCallback;
import app.login.ui.ThirdPartyLoginErrorConsumer;
import app.login.ui.ThirdPartyLoginErrorHandler;
import app.login.ui.ThirdPartyLoginHandler;
import app.login.listener.LoginChecker;
import app.net.NetworkClient;
import app.share.sheet.SocialManager;
import app.common.util.ToastUtils;

import io.reactivex.disposables.Disposable;

import privinia.login.bridge.LoginManager;

public class ThirdPartyLoginActivity extends AppCompatActivity {


    /**
     * Progress view looked up in onCreate and handed to the callback classes through
     * getLoadingView.
     */
    public RelativeLayout loadingView;

    /**
     * Guards onPostResume so that authorize runs at most once per activity instance, even though
     * onPostResume fires on every resume.
     */
    public boolean loginStarted = false;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threepartylogin);
        Toolbar actionBar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(actionBar);
        // Up navigation only closes the screen, without setting a result.
        actionBar.setNavigationOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingView = findViewById(R.id.auth_cpgressbar_loading);
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onPostResume() {
        super.onPostResume();
        try {
            // The flag is set before authorize, so an exception thrown from it is printed and not
            // retried on the next resume.
            if (!loginStarted) {
                loginStarted = true;
                SocialManager.getInstance()
                        .authorize(this, new SocialAuthReqBean(1),
                                new ThirdPartyLoginCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Static accessors used by the login callbacks
    public static RelativeLayout getLoadingView(ThirdPartyLoginActivity activity) {
        return activity.loadingView;
    }

    /** The auth result's tokens, in the order third/weixin takes them. */
    public static void performLogin(ThirdPartyLoginActivity activity, String accessToken,
            String openId, String unionId) {
        // unionId goes in as thirdId, the first argument of loginWithTokens.
        activity.loginWithTokens(unionId, accessToken, openId);
    }

    public static Disposable observeUserInfoFor(ThirdPartyLoginActivity activity) {
        return activity.observeUserInfo();
    }

    /**
     * Each emitted pair is handled the same way. first carries the logout flag, error code,
     * message and account data, and second is saved as user info data. Every emission ends with
     * finish(), so the screen closes after a success, a logout or a shown error message. Only the
     * success branch sets RESULT_OK, with the account under key_intent_data_user_info. Errors of
     * the stream go to ThirdPartyLoginErrorHandler instead.
     */
    public final Disposable observeUserInfo() {
        return LoginChecker.requestUserInfo()
                .subscribe(userInfo -> {
                    if (userInfo != null) {
                        if (userInfo.first != null) {
                            loadingView.setVisibility(View.GONE);
                            // A logout value equal to "1" clears the login and closes without a
                            // result.
                            if ("1".equals(userInfo.first.getLogout())) {
                                LoginChecker.logout();
                            } else {
                                if (userInfo.first.getData() != null && "0".equals(
                                        userInfo.first.getError_code())) {
                                    LoginChecker.saveAccount(userInfo.first.getData().getAccount());
                                    LoginChecker.saveUserInfoData(userInfo.second);
                                    Intent it = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("key_intent_data_user_info",
                                            userInfo.first.getData().getAccount());
                                    it.putExtras(bundle);
                                    setResult(RESULT_OK, it);
                                } else {
                                    ToastUtils.showToastText(this,
                                            userInfo.first.getError_msg());
                                }
                            }
                        }
                    }
                    finish();
                }, new ThirdPartyLoginErrorHandler(this));
    }

    /**
     * Ends any existing login first, so the session saved below belongs to this sign-in.
     */
    public final void loginWithTokens(String thirdId, String accessToken, String openId) {
        if (LoginChecker.isLoggedIn()) {
            LoginChecker.logout();
        }
        // The request runs on the io scheduler and its result is handled on the main thread, which
        // the view and toast calls below require.
        NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .weixinLogin(thirdId, accessToken, openId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    loginResponse.getData();
                    if (loginResponse.isSuccess()) {
                        LoginChecker.saveSession(this, loginResponse.getData().getSess());
                        // A value of "1" means a mobile number is already bound, so user info is
                        // loaded; otherwise the account binds a mobile first.
                        if (loginResponse.getData().getIs_bind_mobile().equals("1")) {
                            observeUserInfo();
                        } else {
                            loadingView.setVisibility(View.GONE);
                            LoginManager.getInstance()
                                    .bindMobile(this, new ThirdPartyLoginHandler(this));
                        }
                    } else {
                        // On a failed login the error message is shown and the screen closes
                        // without a result.
                        loadingView.setVisibility(View.GONE);
                        ToastUtils.showToastText(this, loginResponse.getError_msg());
                        finish();
                    }
                }, new ThirdPartyLoginErrorConsumer(this));
    }

}

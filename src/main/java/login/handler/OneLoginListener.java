/*
 * Handles events from the one-login SDK's authorization screen. Tapping a privacy link opens it in
 * HybridActivity. A result closes the authorization screen and parses the JSON into a
 * GeetestOneLoginResponse. On success, the listener posts the process id, token and auth code to
 * the verification endpoint. The verification response goes to the manager's handleLoginResponse
 * and any error goes to OneLoginErrorConsumer, both on the main thread. The listener writes to the
 * manager's loginDisposable and disposables.
 */
package login.handler;

import com.privinia.core.zzhybrid.HybridActivity;
import android.app.Activity;
import android.content.Intent;

import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.privinia.saas.login.R;
import com.privinia.saas.login.apiserviceimp.LoginWithOneLoginManager;
import com.privinia.saas.login.data.GeetestOneLoginResponse;

import app.common.util.GsonUtils;
import app.common.util.ToastUtils;
import app.login.callback.LoginResultCallback;
import app.net.NetworkClient;
import login.api.LoginApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

public class OneLoginListener extends AbstractOneLoginListener {
    public final Activity activity;
    public final LoginWithOneLoginManager manager;
    public final LoginResultCallback listener;

    public OneLoginListener(LoginWithOneLoginManager manager, Activity activity,
                            LoginResultCallback listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Opens the tapped link inside the app, with ua set explicitly to null and the menu allowed.
     */
    @Override
    public void onPrivacyClick(String name, String url) {
        Intent intent = new Intent(this.activity, HybridActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("ua", (String) null);
        intent.putExtra("allowDisplayMenu", true);
        this.activity.startActivity(intent);
    }

    @Override
    public void onResult(JSONObject jSONObject) {
        // The authorization screen is dismissed before parsing, so it closes whether the result
        // succeeds or fails.
        OneLoginHelper.with().dismissAuthActivity();
        GeetestOneLoginResponse geetestOneLoginResponse =
            GsonUtils.fromJson(
                jSONObject.toString(), GeetestOneLoginResponse.class);
        // A null parse result is handled like a result that reports failure: the login ends and
        // the one-login error toast appears instead of the network one.
        if (geetestOneLoginResponse == null || !geetestOneLoginResponse.isSuccess()) {
            this.listener.onLoginEnd();
            ToastUtils.showToast(this.activity, R.string.alert_onelogin_error);
        } else {
            LoginWithOneLoginManager loginWithOneLoginManager = this.manager;
            Activity activity2 = this.activity;
            String process_id = geetestOneLoginResponse.getProcess_id();
            String token = geetestOneLoginResponse.getToken();
            String authcode = geetestOneLoginResponse.getAuthcode();
            LoginResultCallback loginResultCallback = this.listener;
            // Disposing the previous request first means a later result cancels an earlier
            // verification still in flight. Only the newest response then reaches
            // handleLoginResponse.
            if (loginWithOneLoginManager.loginDisposable != null) {
                loginWithOneLoginManager.loginDisposable.dispose();
            }
            // Network work runs on the io scheduler. Both the response and any error are delivered
            // on the main thread, where the callbacks and toasts run.
            loginWithOneLoginManager.loginDisposable =
                NetworkClient.createService(LoginApi.class, "https://login-api.example/v1/user/")
                    .verifyOneLogin(process_id, token, authcode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        oneLoginResponse -> {
                            loginWithOneLoginManager.handleLoginResponse(
                                loginResultCallback, activity2, oneLoginResponse);
                        },
                    new OneLoginErrorConsumer(loginWithOneLoginManager, loginResultCallback,
                        activity2));
            // The request is also recorded in the manager's disposables, so it is tracked
            // alongside the manager's other subscriptions.
            loginWithOneLoginManager.disposables.add(
                loginWithOneLoginManager.loginDisposable);
        }
    }
}

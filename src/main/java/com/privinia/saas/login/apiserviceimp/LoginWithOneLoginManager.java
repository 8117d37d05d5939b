/*
 * Finishes one-tap login. startOneLogin shows loading and asks OneLoginHelper for a token through
 * a OneLoginListener built from this manager, the one-login activity and the callback.
 * handleLoginResponse turns a server OneLoginResponse into a saved session, followed by either a
 * password-reset event or a user-profile request that ends in success or cancel. Requests are held
 * in a CompositeDisposable that is disposed when the host activity is destroyed.
 */
package com.privinia.saas.login.apiserviceimp;

import android.app.Activity;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.geetest.onelogin.OneLoginHelper;
import com.privinia.saas.login.data.OneLoginResponse;
import com.privinia.saas.login.data.UserInfoResponse;

import login.handler.OneLoginListener;
import login.handler.LoginWithOneLoginErrorConsumer;
import app.login.callback.LoginResultCallback;
import app.login.listener.LoginChecker;
import app.common.util.ToastUtils;
import login.model.LoginParams;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 登录管理类--一键登录
 */
public class LoginWithOneLoginManager implements LifecycleObserver {

    public FragmentActivity activity;

    /**
     * Disposed on ON_DESTROY; after that, RxJava disposes any newly added request immediately.
     */
    public final CompositeDisposable disposables;

    public Disposable userInfoDisposable;
    public Disposable loginDisposable;

    /**
     * Static accessor, so code that holds only the manager can reach the host activity.
     */
    public static FragmentActivity getActivity(LoginWithOneLoginManager manager) {
        return manager.activity;
    }

    public LoginWithOneLoginManager(FragmentActivity activity) {
        this.activity = activity;
        disposables = new CompositeDisposable();
        // Ties onDestroy to the host activity's lifecycle.
        activity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        disposables.dispose();
    }

    /**
     * The callback must be non-null, because showLoading is called on it without a check.
     */
    public void startOneLogin(final Activity oneLoginActivity, final LoginResultCallback loginResultCallback) {
        loginResultCallback.showLoading();

        OneLoginHelper.with().requestToken(new OneLoginListener(this, oneLoginActivity, loginResultCallback));
    }

    /**
     * Hides loading first, so the later profile request runs without a spinner, and its success
     * and cancel calls do not hide loading again. A URL-decoding failure is thrown to the caller.
     */
    public void handleLoginResponse(final LoginResultCallback loginResultCallback, Activity oneLoginActivity, OneLoginResponse response) throws UnsupportedEncodingException {
        loginResultCallback.hideLoading();

        if (response.isSuccess()) {
            // The session is saved before the password check, so it is kept even on the reset
            // path.
            LoginChecker.saveSession(activity, response.getData().getSess());

            // A pwd_status of 1 posts the decoded redirect page as a TYPE_PASSWORD LoginParams and
            // invokes no callback.
            if (response.getData().getPwd_strlength() != null &&
                    response.getData().getPwd_strlength().getPwd_status() == 1) {

                String page = URLDecoder.decode(response.getData().getRedirect_to(), "UTF-8");
                EventBus.getDefault().post(new LoginParams(LoginParams.TYPE_PASSWORD, page));

            } else {
                // Disposing the old request first means only the latest response reaches
                // loginResultCallback.
                if (userInfoDisposable != null) {
                    userInfoDisposable.dispose();
                }
                userInfoDisposable = LoginChecker.requestUserInfo()
                        .subscribe(new Consumer<Pair<UserInfoResponse, String>>() {
                            @Override
                            public void accept(Pair<UserInfoResponse, String> userInfo) throws Exception {
                                if (userInfo != null && userInfo.first != null) {

                                    // A logout flag of "1" clears the login and reports cancel.
                                    if ("1".equals(userInfo.first.getLogout())) {
                                        LoginChecker.clearLogin();
                                        if (loginResultCallback != null) {
                                            loginResultCallback.onLoginCancel();
                                        }
                                        return;
                                    }

                                    // The account and the raw user-info string (userInfo.second)
                                    // are stored before success is reported.
                                    if (userInfo.first.isSuccess() && userInfo.first.getData() != null) {
                                        LoginChecker.saveAccount(userInfo.first.getData().getAccount());
                                        LoginChecker.saveUserInfoData(userInfo.second);
                                        if (loginResultCallback != null) {
                                            loginResultCallback.onLoginSuccess(userInfo.first.getData().getAccount());
                                        }
                                    } else {
                                        if (loginResultCallback != null) {
                                            loginResultCallback.onLoginCancel();
                                        }
                                        ToastUtils.showToastText(activity, userInfo.first.getError_msg());
                                    }
                                }
                            }
                        }, new LoginWithOneLoginErrorConsumer(LoginWithOneLoginManager.this, loginResultCallback));
                disposables.add(userInfoDisposable);
            }
        } else {
            // The toast uses oneLoginActivity, the context passed in for the one-login screen, not
            // the host activity.
            ToastUtils.showToastText(oneLoginActivity, response.getError_msg());
        }
    }
}

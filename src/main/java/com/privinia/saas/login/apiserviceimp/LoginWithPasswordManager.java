/*
 * Logs in with an account and password. startLogin stores the credentials and callback and calls
 * loginWithCaptcha, which posts them along with any captcha answers and saves the returned
 * session. It then either posts a password-reset event, hands off to the callback's login step
 * when no mobile is bound, or calls loadUserInfo to fetch and store the profile. Error code 110110
 * starts a geetest flow when the config request set captchaType to "geetest", and otherwise opens
 * a picture-captcha dialog; onDialogResult resubmits with the geetest answers. All requests share
 * one CompositeDisposable that is disposed on the activity's ON_DESTROY.
 */
package com.privinia.saas.login.apiserviceimp;

import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.geetest.sdk.GT3ErrorBean;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.saas.login.R;
import com.privinia.saas.login.data.DialogResultBean;
import com.privinia.saas.login.data.QuickLoginBean;
import com.privinia.saas.login.data.SaaSLoginBaseBean;
import com.privinia.saas.login.data.SessionBean;
import com.privinia.saas.login.data.UserInfoResponse;
import com.privinia.saas.login.zlogin.PictureCaptchaDialogFragment;

import app.net.NetworkClient;
import login.api.LoginApi;
import login.handler.PasswordLoginErrorConsumer;
import login.handler.LoginWithPasswordFailureConsumer;
import login.handler.LoginWithPasswordCallbacks;
import login.handler.LoginWithPasswordCheckConsumer;
import login.handler.LoginWithPasswordNoopConsumer;
import login.geetest.GeetestVerifier;
import app.login.callback.LoginMessageCallback;
import app.login.callback.LoginRequestCallback;
import app.login.listener.LoginChecker;
import login.handler.LoginWithPasswordCaptchaListener;
import login.model.LoginParams;
import app.common.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.net.URLDecoder;

/**
 * 登录管理类--用户名/密码登录
 */
public class LoginWithPasswordManager implements GeetestVerifier.Callback, LifecycleObserver {

    public FragmentActivity activity;
    public LoginRequestCallback loginCallback;
    public String account;
    public String password;
    /**
     * Filled by the config request. Only the exact value "geetest" selects the geetest flow; an
     * empty or any other value opens the picture dialog.
     */
    public String captchaType = "";
    /**
     * Set when the server asks for a password reset. While it is true, loadUserInfo stores the
     * profile but reports no success.
     */
    public boolean isReSetPwd = false;
    public GeetestVerifier captchaManager;

    /**
     * Disposed in onDestroy; requests added after that are disposed at once by RxJava.
     */
    public final CompositeDisposable disposables;
    public Disposable configDisposable;
    public Disposable userInfoDisposable;
    public Disposable loginDisposable;

    /**
     * The config request starts here, so captchaType stays empty until it answers, and a login
     * started before then gets the picture dialog.
     */
    public LoginWithPasswordManager(FragmentActivity activity) {
        this.activity = activity;
        disposables = new CompositeDisposable();
        captchaManager = new GeetestVerifier(activity, this);

        // Lets the config consumer write captchaType.
        LoginMessageCallback loginMsgCallback = new LoginMessageCallback() {
            @Override
            public void onMessage(String msg) {
                captchaType = msg;
            }
        };

        if (configDisposable != null) {
            configDisposable.dispose();
        }
        configDisposable = NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .loginConfig(LoginChecker.getConfigParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginWithPasswordCheckConsumer(this, loginMsgCallback), new LoginWithPasswordNoopConsumer(this));

        disposables.add(configDisposable);

        activity.getLifecycle().addObserver(this);
    }

    /**
     * A null result hides loading without resubmitting; otherwise the geetest answers are sent
     * through loginWithCaptcha.
     */
    @Override
    public void onDialogResult(DialogResultBean resultBean) {
        if (resultBean != null) {
            // No captcha text; the geetest answers fill the other three fields.
            loginWithCaptcha("", resultBean.getGeetest_challenge(), resultBean.getGeetest_validate(),
                    resultBean.getGeetest_seccode());
        } else {
            if (loginCallback != null) {
                loginCallback.hideLoading();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void onVerifyStart() {
        // do nothing.
    }

    @Override
    public void onClosed(int i) {
        if(loginCallback != null) {
            loginCallback.hideLoading();
        }
    }

    /**
     * Errors report cancel rather than just hiding loading, and show a toast only for code -1,
     * with the network-error text when error is empty.
     */
    @Override
    public void onError(int code, String error) {
        if (loginCallback != null) {
            loginCallback.onLoginCancel();
        }
        if (code == -1) {
            ToastUtils.showToastText(activity, TextUtils.isEmpty(error) ? activity.getString(R.string.toast_network_error) : error);
        }
    }

    /**
     * Only shows a toast; loading is left as it is.
     */
    @Override
    public void onFailed(GT3ErrorBean gt3ErrorBean) {
        ToastUtils.showToastText(activity, activity.getString(R.string.toast_geetest_fails));
    }

    @Override
    public void onSuccess(String s) {
        // do nothing.
    }

    /**
     * Clears isReSetPwd from any earlier attempt and sends the first request with empty captcha
     * fields.
     */
    public void startLogin(String account, String password, LoginRequestCallback loginCallback) {
        this.account = account;
        this.password = password;
        this.loginCallback = loginCallback;
        isReSetPwd = false;
        loginWithCaptcha("", "", "", "");
    }

    /**
     * Loading is shown here and hidden by whichever branch ends the flow. loadUserInfo hides it on
     * its success and logout paths, but not when it returns early because isReSetPwd is set or the
     * callback is null.
     */
    public void loginWithCaptcha(String captcha, String challenge, String validate, String seccode) {
        //已有登录，判定取消，中断上一次登录
        if (loginDisposable != null) {
            // Disposing the previous request keeps a stale response from overwriting the session
            // or the callback state.
            loginDisposable.dispose();
        }

        if (loginCallback != null) {
            loginCallback.showLoading();
        }

        loginDisposable = NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .loginWithPassword(account, password, captcha, challenge, validate, seccode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SaaSLoginBaseBean<QuickLoginBean>>() {
                    @Override
                    public void accept(SaaSLoginBaseBean<QuickLoginBean> signResponse) throws Exception {
                        if (signResponse != null) {
                            if (signResponse.isSuccess() && signResponse.getData() != null) {
                                // The account is cached only when it is non-empty, under a
                                // per-device cache key.
                                if (!TextUtils.isEmpty(account)) {
                                    new MCacheImpl("key_saas_login_config_follow_device_cache").putString("key_user_last_login_account", account);
                                }
                                SessionBean sessionBean = signResponse.getData().getSess();
                                LoginChecker.saveSession(activity, sessionBean);
                                // A pwd_status of 1 marks isReSetPwd and posts the URL-decoded
                                // redirect as a TYPE_PASSWORD LoginParams. It then stops without
                                // loading the profile.
                                if (signResponse.getData().getPwd_strlength() != null &&
                                        signResponse.getData().getPwd_strlength().getPwd_status() == 1) {
                                    isReSetPwd = true;
                                    String page = URLDecoder.decode(signResponse.getData().getRedirect_to(), "UTF-8");
                                    EventBus.getDefault().post(new LoginParams(LoginParams.TYPE_PASSWORD, page));
                                    if (loginCallback != null) {
                                        loginCallback.hideLoading();
                                    }
                                    return;
                                }
                                // Any is_bind_mobile value other than "1" (null included) stops
                                // the login here. With a callback, the flow passes to its login
                                // step with handlers bound to this manager. Without one, the
                                // just-saved login is cleared.
                                if (!TextUtils.equals(signResponse.getData().getIs_bind_mobile(),"1")){
                                    if (loginCallback != null) {
                                        loginCallback.hideLoading();
                                        loginCallback.login(activity, new LoginWithPasswordCallbacks(LoginWithPasswordManager.this));
                                        return;
                                    }
                                    isReSetPwd = false;
                                    LoginChecker.clearLogin();
                                    return;
                                }
                                // Only accounts that pass both checks above reach the profile
                                // request.
                                loadUserInfo();
                            } else if ("110110".equals(signResponse.getError_code())) {
                                // Unlike the mobile flow, no flag limits the picture dialog here,
                                // so each 110110 opens a new one. The geetest path leaves loading
                                // on, because onVerifyStart and onSuccess do nothing here.
                                if (!TextUtils.isEmpty(captchaType) && captchaType.equals("geetest")){
                                    captchaManager.utils.startCustomFlow();
                                }else {
                                    new PictureCaptchaDialogFragment(activity,
                                            new LoginWithPasswordCaptchaListener(LoginWithPasswordManager.this)).show();
                                    if (loginCallback != null) {
                                        loginCallback.hideLoading();
                                    }
                                }
                            } else {
                                // The server's message is shown and the attempt is reported as
                                // cancelled.
                                ToastUtils.showToastText(activity, signResponse.getError_msg());
                                if (loginCallback != null) {
                                    loginCallback.hideLoading();
                                    loginCallback.onLoginCancel();
                                }
                            }
                        } else {
                            // A null body counts as a network error and cancels the attempt.
                            ToastUtils.showToastText(activity, activity.getString(R.string.toast_network_error));
                            if (loginCallback != null) {
                                loginCallback.hideLoading();
                                loginCallback.onLoginCancel();
                            }
                        }
                    }
                }, new PasswordLoginErrorConsumer(this));
        disposables.add(loginDisposable);
    }

    /**
     * Fetches the profile after a successful login. It can run again later; it disposes any
     * earlier fetch first, so only the newest response is acted on.
     */
    public final void loadUserInfo() {
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }

        userInfoDisposable = LoginChecker.requestUserInfo()
                .subscribe(new Consumer<Pair<UserInfoResponse, String>>() {
                    @Override
                    public void accept(Pair<UserInfoResponse, String> userInfo) throws Exception {
                        if (userInfo != null && userInfo.first != null) {
                            // A logout flag of "1" clears the login and reports cancel, then
                            // reaches the shared hideLoading at the end.
                            if ("1".equals(userInfo.first.getLogout())) {
                                LoginChecker.clearLogin();
                                if (loginCallback == null) {
                                    return;
                                }
                                loginCallback.onLoginCancel();
                            } else {
                                if (userInfo.first.isSuccess() && userInfo.first.getData() != null) {
                                    LoginChecker.saveAccount(userInfo.first.getData().getAccount());
                                    LoginChecker.saveUserInfoData(userInfo.second);
                                    // With no callback, or while a reset is pending, the method
                                    // returns here, so the final hideLoading is skipped.
                                    if (loginCallback == null || isReSetPwd) {
                                        return;
                                    }
                                    loginCallback.onLoginSuccess(userInfo.first.getData().getAccount());
                                } else {
                                    // A failed response reports cancel before it hides loading and
                                    // returns early, so it never reaches the shared hideLoading
                                    // below.
                                    if (loginCallback != null) {
                                        loginCallback.onLoginCancel();
                                        loginCallback.hideLoading();
                                    }
                                    ToastUtils.showToastText(activity, userInfo.first.getError_msg());
                                    return;
                                }
                            }
                            // Reached only after onLoginCancel on the logout path or
                            // onLoginSuccess on the success path, so loadingCallback is non-null
                            // here. A null userInfo or userInfo.first skips every branch and
                            // leaves loading on.
                            loginCallback.hideLoading();
                        }
                    }
                }, new LoginWithPasswordFailureConsumer(LoginWithPasswordManager.this));
        disposables.add(userInfoDisposable);
    }
}

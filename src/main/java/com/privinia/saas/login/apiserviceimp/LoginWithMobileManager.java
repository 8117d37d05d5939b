/*
 * Runs phone-number login as two requests. startLogin stores the number, channel and callback,
 * then calls loginWithCaptcha, which asks the server for a code and reports onCodeSent.
 * sendSmsCode later submits the number with a sign, saves the returned session and loads the user
 * profile before it reports success or cancel. When the code request fails with error code 110110,
 * captchaType (filled by the constructor's config request) picks either a geetest flow or a
 * picture-captcha dialog; onDialogResult resubmits with the geetest answers. Each new request of a
 * kind disposes the previous one, and all of them are held in one CompositeDisposable that is
 * disposed when the activity is destroyed.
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
import com.privinia.saas.login.data.UserInfoResponse;
import com.privinia.saas.login.zlogin.PictureCaptchaDialogFragment;

import app.net.NetworkClient;
import login.api.LoginApi;
import login.handler.LoginWithMobileErrorConsumer;
import login.handler.LoginWithMobileCheckConsumer;
import login.handler.LoginWithMobileCaptchaListener;
import login.handler.LoginWithMobileCancelConsumer;
import login.handler.LoginWithMobileFailureConsumer;
import login.geetest.GeetestVerifier;
import app.login.callback.LoginDismissCallback;
import app.login.callback.LoginMessageCallback;
import app.login.callback.LoginResultCallback;
import app.login.listener.LoginChecker;
import login.handler.LoginWithMobileNoopConsumer;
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
 * 登录管理类--手机号/短信登录
 */
public class LoginWithMobileManager implements GeetestVerifier.Callback, LifecycleObserver {

    public FragmentActivity activity;
    public LoginDismissCallback loginCallback;
    public String mobile;
    public int smsType;
    /**
     * Captcha kind reported by the config request; it starts empty, and loginWithCaptcha treats
     * anything other than "text" (empty included) as a request for the geetest flow.
     */
    public String captchaType = "";
    public GeetestVerifier captchaManager;
    /**
     * Set once the picture-captcha dialog has been shown for this login. A later 110110 then only
     * shows an error toast instead of opening another dialog. startLogin clears it.
     */
    public boolean captchaShowInputTextDialog;

    /**
     * Every request is added here, so disposing it in onDestroy cancels all pending responses.
     * Once it is disposed, RxJava disposes anything added afterwards at once, so calls made after
     * destruction never reach the callbacks.
     */
    public final CompositeDisposable disposables;
    /**
     * Each single-slot handle keeps the latest request of its kind, so a repeat call can cancel
     * the previous one before it starts a new one.
     */
    public Disposable configDisposable;
    public Disposable userInfoDisposable;
    public Disposable smsDisposable;
    public Disposable loginDisposable;

    /**
     * The config request fires straight from the constructor, so captchaType may still be empty if
     * a login starts before that request answers.
     */
    public LoginWithMobileManager(FragmentActivity activity) {
        this.activity = activity;
        disposables = new CompositeDisposable();
        captchaManager = new GeetestVerifier(activity, this);

        // Hands the config consumer a way to write captchaType without exposing the field setter.
        LoginMessageCallback loginMsgCallback = new LoginMessageCallback() {
            @Override
            public void onMessage(String msg) {
                captchaType = msg;
            }
        };

        if (configDisposable != null) {
            configDisposable.dispose();
        }
        // Runs on the io scheduler and delivers on the main thread; the two consumers receive this
        // manager and handle the config result or its error.
        configDisposable = NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .loginConfig(LoginChecker.getConfigParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginWithMobileCheckConsumer(this, loginMsgCallback), new LoginWithMobileNoopConsumer(this));

        disposables.add(configDisposable);

        // Registered last, so onDestroy can dispose the composite that the requests above were
        // already added to.
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Static accessor, so code that holds only the manager can reach the callback set by
     * startLogin.
     */
    public static LoginDismissCallback getLoginCallback(LoginWithMobileManager manager) {
        return manager.loginCallback;
    }

    /**
     * A null result means the dialog produced no geetest answer, so the spinner is hidden and
     * nothing is resubmitted.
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

    /**
     * Runs on the host activity's ON_DESTROY and cancels every request still in flight.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        disposables.dispose();
    }

    /**
     * onVerifyStart shows the spinner, and each of onClosed, onError, onFailed and onSuccess hides
     * it. This covers the geetest branch of loginWithCaptcha, which leaves loading on.
     */
    @Override
    public void onVerifyStart() {
        if (loginCallback != null) {
            loginCallback.showLoading();
        }
    }

    @Override
    public void onClosed(int i) {
        if (loginCallback != null) {
            loginCallback.hideLoading();
        }
    }

    /**
     * Every error hides the spinner, but a toast appears only for code -1.
     */
    @Override
    public void onError(int code, String error) {
        if (loginCallback != null) {
            loginCallback.hideLoading();
        }
        if (code == -1) {
            // An empty error text falls back to the generic network-error string.
            ToastUtils.showToastText(activity, TextUtils.isEmpty(error) ? activity.getString(R.string.toast_network_error) : error);
        }
    }

    @Override
    public void onFailed(GT3ErrorBean gt3ErrorBean) {
        if (loginCallback != null) {
            loginCallback.hideLoading();
        }
        ToastUtils.showToastText(activity, activity.getString(R.string.toast_geetest_fails));
    }

    @Override
    public void onSuccess(String s) {
        if (loginCallback != null) {
            loginCallback.hideLoading();
        }
    }

    /**
     * Resets the picture-dialog flag, so each new login can show the dialog once. It then sends
     * the first request with all four captcha fields empty.
     */
    public void startLogin(int smsType, String mobile, LoginDismissCallback loginCallback) {
        this.smsType = smsType;
        this.mobile = mobile;
        this.loginCallback = loginCallback;
        captchaShowInputTextDialog = false;
        loginWithCaptcha("", "", "", "");
    }

    /**
     * Shows loading and then submits the number with sign. smsType 0 sends the channel "msg" and
     * any other value sends "voice". On success it stores the number in the device cache, saves
     * the session, and then either posts a password-reset event or requests the user info.
     */
    public void sendSmsCode(final String mobile, int smsType, String sign, final LoginResultCallback loginCallback) {
        if (loginCallback != null) {
            loginCallback.showLoading();
        }

        // Cancels an earlier submit, so only the latest response runs the success path.
        if (smsDisposable != null) {
            smsDisposable.dispose();
        }
        smsDisposable = NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .getSmsCode(mobile, sign, smsType == 0 ? "msg" : "voice")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SaaSLoginBaseBean<QuickLoginBean>>() {
                    @Override
                    public void accept(SaaSLoginBaseBean<QuickLoginBean> loginBaseResponse) throws Exception {
                        // Success needs a non-null body, isSuccess and non-null data; anything
                        // else takes the cancel branch at the bottom.
                        if (loginBaseResponse != null && loginBaseResponse.isSuccess() && loginBaseResponse.getData() != null) {
                            if (!TextUtils.isEmpty(mobile)) {
                                // The number is cached only when it is non-empty, under a
                                // per-device cache key.
                                new MCacheImpl("key_saas_login_config_follow_device_cache").putString("key_user_last_login_telephone", mobile);
                            }
                            LoginChecker.saveSession(activity, loginBaseResponse.getData().getSess());

                            // A pwd_status of 1 skips the profile request. The callback gets
                            // onResetPassword, and the decoded redirect page is posted on EventBus
                            // as a TYPE_PASSWORD LoginParams. Loading is not hidden on this path.
                            if (loginBaseResponse.getData().getPwd_strlength() != null &&
                                    loginBaseResponse.getData().getPwd_strlength().getPwd_status() == 1) {
                                loginCallback.onResetPassword();
                                // The redirect arrives URL-encoded; a decode failure throws out of
                                // accept and goes to the cancel consumer.
                                String page = URLDecoder.decode(loginBaseResponse.getData().getRedirect_to(), "UTF-8");
                                EventBus.getDefault().post(new LoginParams(LoginParams.TYPE_PASSWORD, page));
                            } else {
                                // Cancels a previous user-info request before it replaces the
                                // handle.
                                if (userInfoDisposable != null) {
                                    userInfoDisposable.dispose();
                                }
                                userInfoDisposable = LoginChecker.requestUserInfo()
                                        .subscribe(new Consumer<Pair<UserInfoResponse, String>>() {
                                            @Override
                                            public void accept(Pair<UserInfoResponse, String> userInfo) throws Exception {
                                                if (userInfo != null && userInfo.first != null) {
                                                    // A logout flag of "1" clears the saved login and
                                                    // reports cancel even though the session was just
                                                    // saved.
                                                    if ("1".equals(userInfo.first.getLogout())) {
                                                        LoginChecker.clearLogin();
                                                        if (loginCallback != null) {
                                                            loginCallback.hideLoading();
                                                            loginCallback.onLoginCancel();
                                                        }
                                                        return;
                                                    }

                                                    // The account is reported as logged in only after it
                                                    // and the raw user-info string (userInfo.second)
                                                    // have been stored.
                                                    if (userInfo.first.isSuccess() && userInfo.first.getData() != null) {
                                                        LoginChecker.saveAccount(userInfo.first.getData().getAccount());
                                                        LoginChecker.saveUserInfoData(userInfo.second);
                                                        if (loginCallback != null) {
                                                            loginCallback.hideLoading();
                                                            loginCallback.onLoginSuccess(userInfo.first.getData().getAccount());
                                                        }
                                                    } else {
                                                        if (loginCallback != null) {
                                                            loginCallback.hideLoading();
                                                            loginCallback.onLoginCancel();
                                                        }
                                                        ToastUtils.showToastText(activity, userInfo.first.getError_msg());
                                                    }
                                                }
                                            }
                                        }, new LoginWithMobileFailureConsumer(LoginWithMobileManager.this, loginCallback));
                                disposables.add(userInfoDisposable);
                            }
                        } else {
                            // A null body falls back to the network-error text; otherwise the
                            // server's error message is shown.
                            if (loginCallback != null) {
                                loginCallback.hideLoading();
                                loginCallback.onLoginCancel();
                            }
                            String msg = loginBaseResponse != null ? loginBaseResponse.getError_msg() :
                                    activity.getString(R.string.toast_network_error);
                            ToastUtils.showToastText(activity, msg);
                        }
                    }
                }, new LoginWithMobileCancelConsumer(this, loginCallback));
        disposables.add(smsDisposable);
    }

    /**
     * Sends the login request with whatever captcha answers are given. Empty strings come from
     * startLogin; geetest challenge, validate and seccode come from onDialogResult. Success means
     * the code was sent, not that the user is logged in.
     */
    public final void loginWithCaptcha(String captcha, String challenge, String validate, String seccode) {
        //已有登录，判定取消，中断上一次登录
        if (loginDisposable != null) {
            loginDisposable.dispose();
        }

        // Loading stays on until a branch below hides it, or, on the geetest path, until a
        // GeetestVerifier callback hides it.
        if (loginCallback != null) {
            loginCallback.showLoading();
        }

        // smsType is sent as text, so 1 becomes "1". The same value also picks the toast below: 0
        // shows the text-message toast, any other value the phone-call toast.
        loginDisposable = NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .loginWithMobile(mobile, "login", String.valueOf(smsType), captcha, challenge, validate, seccode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SaaSLoginBaseBean>() {
                    @Override
                    public void accept(SaaSLoginBaseBean signResponse) throws Exception {
                        String msg;
                        if (signResponse != null) {
                            if (signResponse.isSuccess()) {
                                if (loginCallback != null) {
                                    loginCallback.hideLoading();
                                    loginCallback.onCodeSent();
                                }
                                msg = smsType == 0 ? "验证码已发送" : "请注意接听电话";
                                ToastUtils.showToastText(activity, msg);
                            } else if ("110110".equals(signResponse.getError_code())) {
                                // The first 110110 opens a captcha. A repeat after the picture
                                // dialog was shown is reported as a wrong entry instead.
                                if (!captchaShowInputTextDialog) {
                                    // captchaType equal to "text" opens the picture dialog; an
                                    // empty value or any other value starts the geetest flow.
                                    if (TextUtils.isEmpty(captchaType) || !captchaType.equals("text")) {
                                        captchaManager.utils.startCustomFlow();
                                    } else {
                                        new PictureCaptchaDialogFragment(activity,
                                                new LoginWithMobileCaptchaListener(LoginWithMobileManager.this)).show();
                                        // Setting the flag after show() means a second 110110 from
                                        // the dialog's resubmission takes the wrong-entry branch.
                                        captchaShowInputTextDialog = true;
                                        if (loginCallback != null) {
                                            loginCallback.hideLoading();
                                        }
                                    }
                                } else {
                                    if (loginCallback != null) {
                                        loginCallback.hideLoading();
                                    }
                                    msg = "验证码输入错误";
                                    ToastUtils.showToastText(activity, msg);
                                }
                            } else {
                                if (loginCallback != null) {
                                    loginCallback.hideLoading();
                                }
                                ToastUtils.showToastText(activity, signResponse.getError_msg());
                            }
                        } else {
                            // A null body is reported with the generic network-error string.
                            if (loginCallback != null) {
                                loginCallback.hideLoading();
                            }
                            msg = activity.getString(R.string.toast_network_error);
                            ToastUtils.showToastText(activity, msg);
                        }
                    }
                }, new LoginWithMobileErrorConsumer(this));
        // Added so onDestroy can cancel it; the handle itself is disposed by the next
        // loginWithCaptcha call.
        disposables.add(loginDisposable);
    }
}

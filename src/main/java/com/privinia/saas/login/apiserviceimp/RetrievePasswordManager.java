/*
 * Runs password recovery for one activity. The constructor fetches the captcha type and registers
 * for the activity's lifecycle. startRetrievePassword resets the attempt and asks for a code
 * without a captcha. A 110110 reply opens either the picture captcha or the Geetest flow, and
 * their answers come back into sendVerifyCode. resetPassword is a separate request. Every request
 * joins disposables, which ON_DESTROY disposes, so no reply is handled after the activity is
 * destroyed.
 */
package com.privinia.saas.login.apiserviceimp;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.geetest.sdk.GT3ErrorBean;
import com.privinia.saas.login.R;
import com.privinia.saas.login.data.DialogResultBean;
import com.privinia.saas.login.data.SaaSLoginBaseBean;
import com.privinia.saas.login.zlogin.PictureCaptchaDialogFragment;

import app.common.util.ToastUtils;
import app.login.callback.LoginCodeCallback;
import app.login.callback.LoginDismissCallback;
import app.login.listener.LoginChecker;
import app.net.NetworkClient;
import login.api.LoginApi;
import login.api.PasswordApi;
import login.geetest.GeetestVerifier;
import login.handler.RetrievePasswordCaptchaListener;
import login.handler.RetrievePasswordCheckConsumer;
import login.handler.RetrievePasswordErrorConsumer;
import login.handler.RetrievePasswordNoopConsumer;
import login.handler.RetrievePasswordSendCodeErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 找回密码：发送验证码（服务端要求时先过验证码），再用验证码设置新密码。
 */
public class RetrievePasswordManager implements GeetestVerifier.Callback, LifecycleObserver {
    private static final String BASE_URL = "https://api.example/v1/user/";

    public FragmentActivity activity;
    public LoginDismissCallback callback;
    public String mobile;
    /** From the login config: "text" selects the picture captcha on error 110110, else Geetest. */
    public String captchaType = "";
    public GeetestVerifier captchaManager;
    /** Set once the picture captcha was shown for this attempt; a second 110110 is a wrong answer. */
    public boolean captchaShowInputTextDialog;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each field holds the latest request of its kind. A new call disposes the old one first, so
     * only the newest reply is handled.
     */
    public Disposable codeDisposable;
    public Disposable resetDisposable;

    public RetrievePasswordManager(FragmentActivity activity) {
        this.activity = activity;
        captchaManager = new GeetestVerifier(activity, this);
        // Until this config reply arrives, captchaType stays empty, so a 110110 that comes in
        // meanwhile goes to the Geetest branch.
        disposables.add(NetworkClient.createService(LoginApi.class, BASE_URL)
                .loginConfig(LoginChecker.getConfigParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RetrievePasswordCheckConsumer(this, msg -> captchaType = msg), new RetrievePasswordNoopConsumer(this)));
        // Registered here so that onDestroy runs without any call from the owner.
        activity.getLifecycle().addObserver(this);
    }

    public static LoginDismissCallback getCallback(RetrievePasswordManager manager) {
        return manager.callback;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Disposes every request still running, including the config fetch.
        disposables.dispose();
    }

    public void startRetrievePassword(String mobile, LoginDismissCallback callback) {
        this.mobile = mobile;
        this.callback = callback;
        // Cleared for each attempt, so each attempt may show the picture captcha once.
        captchaShowInputTextDialog = false;
        // The first request carries no captcha; the server's reply decides whether one is needed.
        sendVerifyCode("", "", "", "");
    }

    /**
     * Requests the code; either the picture captcha's text or the Geetest triple is filled, the
     * others are empty.
     */
    public void sendVerifyCode(String captcha, String challenge, String validate, String seccode) {
        if (codeDisposable != null) {
            codeDisposable.dispose();
        }
        if (callback != null) {
            // Paired with the onLoginEnd at the top of the reply handler, which runs before any
            // branch.
            callback.onLoginStart();
        }
        codeDisposable = NetworkClient.createService(PasswordApi.class, BASE_URL)
                .sendRetrievePasswordCode(mobile, captcha, challenge, validate, seccode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (callback != null) {
                        callback.onLoginEnd();
                    }
                    if (response == null) {
                        ToastUtils.showToastText(activity, activity.getString(R.string.toast_network_error));
                    } else if (response.isSuccess()) {
                        ToastUtils.showToastText(activity, "验证码已发送");
                        if (callback != null) {
                            callback.onDismiss();
                        }
                    } else if ("110110".equals(response.getError_code()) && !captchaShowInputTextDialog) {
                        if ("text".equals(captchaType)) {
                            captchaShowInputTextDialog = true;
                            new PictureCaptchaDialogFragment(activity, new RetrievePasswordCaptchaListener(this)).show();
                        } else {
                            // Geetest's answer returns through onDialogResult, which sends the
                            // request again with the challenge, validate and seccode.
                            captchaManager.utils.startCustomFlow();
                        }
                    } else if ("110110".equals(response.getError_code())) {
                        ToastUtils.showToastText(activity, "验证码输入错误");
                    } else {
                        // Any other error code shows the server's own message.
                        ToastUtils.showToastText(activity, response.getError_msg());
                    }
                }, new RetrievePasswordErrorConsumer(this));
        disposables.add(codeDisposable);
    }

    /**
     * Sets the new password with the code; success is reported as onCodeSent, a refusal as
     * onCodeVerified (the code step is over and the user may try again).
     */
    public void resetPassword(String mobile, String code, String newPassword, LoginCodeCallback codeCallback) {
        if (resetDisposable != null) {
            resetDisposable.dispose();
        }
        if (codeCallback != null) {
            codeCallback.onLoginStart();
        }
        resetDisposable = NetworkClient.createService(PasswordApi.class, BASE_URL)
                .resetPassword(mobile, code, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SaaSLoginBaseBean response) -> {
                    if (codeCallback != null) {
                        codeCallback.onLoginEnd();
                    }
                    // A null reply counts as a refusal and shows the network-error text.
                    if (response != null && response.isSuccess()) {
                        ToastUtils.showToastText(activity, "密码重置成功");
                        if (codeCallback != null) {
                            codeCallback.onCodeSent();
                        }
                    } else {
                        ToastUtils.showToastText(activity, response != null ? response.getError_msg() : activity.getString(R.string.toast_network_error));
                        if (codeCallback != null) {
                            codeCallback.onCodeVerified();
                        }
                    }
                }, new RetrievePasswordSendCodeErrorConsumer(this, codeCallback));
        disposables.add(resetDisposable);
    }

    @Override
    public void onDialogResult(DialogResultBean resultBean) {
        if (resultBean != null) {
            // The picture captcha's text is left empty here; only the Geetest triple is filled.
            sendVerifyCode("", resultBean.getGeetest_challenge(), resultBean.getGeetest_validate(), resultBean.getGeetest_seccode());
        }
    }

    @Override
    public void onVerifyStart() {
    }

    @Override
    public void onClosed(int num) {
        // Ends the loading state when the Geetest window closes.
        if (callback != null) {
            callback.onLoginEnd();
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Only code -1 shows a toast, using the network-error text when the message is empty;
        // other codes show nothing.
        if (code == -1) {
            ToastUtils.showToastText(activity, TextUtils.isEmpty(errorMsg) ? activity.getString(R.string.toast_network_error) : errorMsg);
        }
    }

    @Override
    public void onFailed(GT3ErrorBean errorBean) {
        // The same toast is shown for every Geetest failure, whatever its details.
        ToastUtils.showToastText(activity, activity.getString(R.string.toast_geetest_fails));
    }

    @Override
    public void onSuccess(String result) {
    }
}

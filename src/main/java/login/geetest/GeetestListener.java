/*
 * Relays GT3 SDK events to the owning GeetestVerifier's callback, and drops each one when that
 * callback is null. A button click reports onVerifyStart, then fetches the captcha config on an IO
 * thread. The response comes back on the main thread, to owner.handleBean, which starts the SDK,
 * or to GeetestErrorConsumer. The dialog result also drives the owner's success or failed dialog,
 * so the owner's utils must already be initialised, as its constructor does.
 */
package login.geetest;

import android.text.TextUtils;

import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3Listener;
import com.privinia.saas.login.data.DialogResultBean;

import login.api.GeetestApi;
import app.login.listener.LoginChecker;
import app.net.NetworkClient;
import app.common.util.GsonUtils;

public class GeetestListener extends GT3Listener {

    public final GeetestVerifier owner;

    public GeetestListener(GeetestVerifier owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed(int num) {
        if (owner.callback != null) {
            owner.callback.onClosed(num);
        }
    }

    @Override
    public void onSuccess(String result) {
        if (owner.callback != null) {
            owner.callback.onSuccess(result);
        }
    }

    @Override
    public void onDialogResult(String result) {

        if (owner.callback != null) {
            // The SDK hands over the dialog result as JSON. When parsing gives null, the callback
            // is skipped and the failed dialog is shown.
            DialogResultBean resultBean = GsonUtils.fromJson(result, DialogResultBean.class);
            if(resultBean!=null) {
                owner.callback.onDialogResult(resultBean);
            }
            // Success needs validate, challenge and seccode all non-empty. For example, a bean
            // with an empty seccode is still delivered to the callback but shows the failed
            // dialog. Neither dialog appears when there is no callback.
            if (resultBean != null && !TextUtils.isEmpty(resultBean.getGeetest_validate())
                    && !TextUtils.isEmpty(resultBean.getGeetest_challenge())
                    && !TextUtils.isEmpty(resultBean.getGeetest_seccode())) {
                owner.utils.showSuccessDialog();
            } else {
                owner.utils.showFailedDialog();
            }
        }
    }

    @Override
    public void onFailed(GT3ErrorBean errorBean) {
        if (owner.callback != null) {
            owner.callback.onFailed(errorBean);
        }
    }

    @Override
    public void onButtonClick() {
        if (owner.callback != null) {
            owner.callback.onVerifyStart();
        }
       // The config request is sent even without a callback, with parameters from
       // LoginChecker.getParams().
       NetworkClient.
               createService(GeetestApi.class, "https://api.example/v1/user/")
                .getGtConfig(LoginChecker.getParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        owner::handleBean,
                        new GeetestErrorConsumer(owner)
                );
    }

    /**
     * Left empty, so these SDK events reach no callback.
     */
    @Override
    public void onReceiveCaptchaCode(int code) {
    }

    @Override
    public void onDialogReady(String dialogState) {
    }

    @Override
    public void onStatistics(String result) {
    }

}

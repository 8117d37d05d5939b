/*
 * Handles a third-party login error by hiding the loading view, showing the network error toast
 * and closing the activity. The throwable is not inspected.
 */
package app.login.ui;

import android.view.View;

import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.ThirdPartyLoginActivity;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 三方登录流程 - 登录流程错误处理
 */
public class ThirdPartyLoginErrorHandler implements Consumer {

    public final ThirdPartyLoginActivity activity;

    public ThirdPartyLoginErrorHandler(ThirdPartyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) {
        ThirdPartyLoginActivity.getLoadingView(activity).setVisibility(View.GONE);
        // ToastUtils posts to the main thread if this runs elsewhere, so the toast is shown
        // whichever thread the error arrives on.
        ToastUtils.showToast(activity, R.string.toast_network_error);
        activity.finish();
    }
}

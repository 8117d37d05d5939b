/*
 * Handles the reply to the SMS code request on the mobile binding screen, and hides progress on
 * every reply. On success it sets a 60-second countdown, shows a toast and restarts the activity's
 * handler message 0 and its posted countdown. Error code "100" closes the page with RESULT_OK, and
 * any other failure shows the server message.
 */
package app.login.ui;

import android.app.Activity;

import com.privinia.saas.login.R;
import com.privinia.saas.login.data.SaaSLoginBaseBean;
import com.privinia.saas.login.zlogin.MobileBindActivity;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Handles the response for the send code request.
 * Starts the countdown and shows a toast on success.
 * Handles the "already bound" case by closing the page.
 */
public class SendCodeConsumer implements Consumer {
    public final MobileBindActivity activity;

    public SendCodeConsumer(MobileBindActivity activity) { this.activity = activity; }

    @Override
    public void accept(Object t) {
        SaaSLoginBaseBean bean = (SaaSLoginBaseBean) t;
        MobileBindActivity.showProgressFor(activity,false);
        // A null reply is treated as a network failure.
        if (bean == null) {
            MobileBindActivity.showProgressFor(activity,false);
            ToastUtils.showToastText(activity, activity.getString(R.string.toast_network_error));
            return;
        }
        if (bean.isSuccess()) {
            MobileBindActivity.setCountdown(activity, 60);
            MobileBindActivity.showProgressFor(activity,false);
            ToastUtils.showToastText(activity, "短信已发送");
            // Removing pending message 0 before sending it leaves exactly one queued, so repeated
            // successes do not stack handler ticks.
            activity.handler.removeMessages(0);
            activity.handler.sendEmptyMessage(0);
            MobileBindActivity.postCountdownFor(activity);
        } else {
            // Here "100" means the account is already bound. It returns RESULT_OK, not the
            // RESULT_FIRST_USER that the bind reply uses.
            if ("100".equals(bean.getError_code())) {
                activity.setResult(Activity.RESULT_OK);
                MobileBindActivity.finishWithTransitionFor(activity);
                ToastUtils.showToastText(activity, "绑定失败，该账号已绑定过");
            } else {
                MobileBindActivity.showProgressFor(activity,false);
                ToastUtils.showToastText(activity, bean.getError_msg());
            }
        }
    }
}

/*
 * Handles the reply to a mobile binding request. The progress indicator is hidden first. On
 * success it shows a toast, sets RESULT_OK and closes with a transition. Error code "100" closes
 * with RESULT_FIRST_USER, and any other failure only shows the server message.
 */
package app.login.ui;

import android.app.Activity;

import com.privinia.saas.login.data.SaaSLoginBaseBean;
import com.privinia.saas.login.zlogin.MobileBindActivity;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Handles the response of the mobile binding request.
 * Shows a toast, sets the result and closes the page.
 */
public class MobileBindSuccessConsumer implements Consumer {
    public final MobileBindActivity activity;

    public MobileBindSuccessConsumer(MobileBindActivity activity) { this.activity = activity; }

    @Override
    public void accept(Object t) {
        SaaSLoginBaseBean bean = (SaaSLoginBaseBean) t;
        MobileBindActivity.showProgressFor(activity,false);
        // A null reply stops here with only the progress hidden: no toast, and the page stays
        // open.
        if (bean == null) {
            return;
        }
        if (bean.isSuccess()) {
            ToastUtils.showToastText(activity, "绑定成功");
            activity.setResult(Activity.RESULT_OK);
            MobileBindActivity.finishWithTransitionFor(activity);
        } else {
            // "100" is the only failure that closes the page, and the caller can tell it apart by
            // RESULT_FIRST_USER.
            if ("100".equals(bean.getError_code())) {
                ToastUtils.showToastText(activity, "绑定失败，该账号已绑定过");
                activity.setResult(Activity.RESULT_FIRST_USER);
                MobileBindActivity.finishWithTransitionFor(activity);
            } else {
                ToastUtils.showToastText(activity, bean.getError_msg());
            }
        }
    }
}

package app.login.ui;

import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.MobileBindActivity;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Handles network errors for the send code request.
 * Shows a generic network error toast.
 */
public class SendCodeErrorConsumer implements Consumer {
    public final MobileBindActivity activity;

    public SendCodeErrorConsumer(MobileBindActivity activity) { this.activity = activity; }

    @Override
    public void accept(Object t) {
        // Clearing the flag lets the user ask for a new code after the error.
        MobileBindActivity.showProgressFor(activity,false);
        ToastUtils.showToastText(activity, activity.getString(R.string.toast_network_error));
    }
}

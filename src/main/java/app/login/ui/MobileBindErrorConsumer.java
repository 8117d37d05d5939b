package app.login.ui;

import com.privinia.saas.login.R;
import com.privinia.saas.login.zlogin.MobileBindActivity;

import app.common.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Handles network errors for the mobile binding API call.
 * Shows a generic network error toast.
 */
public class MobileBindErrorConsumer implements Consumer {
    public final MobileBindActivity activity;

    public MobileBindErrorConsumer(MobileBindActivity activity) { this.activity = activity; }

    @Override
    public void accept(Object t) {
        // The flag is cleared first so the user can send the bind request again after a network
        // failure.
        MobileBindActivity.showProgressFor(activity,false);
        ToastUtils.showToastText(activity, activity.getString(R.string.toast_network_error));
    }
}

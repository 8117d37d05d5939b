package app.login.ui;

import android.view.View;

import com.privinia.saas.login.zlogin.ThirdPartyLoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Handles RxJava error callbacks for third-party login requests.
 * Hides the loading view and finishes the activity.
 */
public class ThirdPartyLoginErrorConsumer implements Consumer {
    public final ThirdPartyLoginActivity activity;

    public ThirdPartyLoginErrorConsumer(ThirdPartyLoginActivity activity) { this.activity = activity; }

    /**
     * An error of any kind hides the loading view and closes the activity.
     */
    @Override
    public void accept(Object t) {
        ThirdPartyLoginActivity.getLoadingView(activity).setVisibility(View.GONE);
        activity.finish();
    }
}

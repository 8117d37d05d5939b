/*
 * ARouter navigation callback that tells its ReforwardActivity navigation has finished, whatever
 * the outcome: found, lost, arrived or interrupted. Each of the four methods makes the same call,
 * so the activity gets onNavigationDone once for every event the router reports, which can mean
 * more than once per navigation.
 */
package app.router.callback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.privinia.core.zzrouter.activity.ReforwardActivity;

public class ReforwardCallback implements NavigationCallback {
    public final ReforwardActivity activity;

    public ReforwardCallback(ReforwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFound(Postcard postcard) {
        activity.onNavigationDone();
    }

    @Override
    public void onLost(Postcard postcard) {
        activity.onNavigationDone();
    }

    @Override
    public void onArrival(Postcard postcard) {
        activity.onNavigationDone();
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        activity.onNavigationDone();
    }
}

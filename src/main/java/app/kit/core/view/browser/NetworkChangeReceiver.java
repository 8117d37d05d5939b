/*
 * Ignores the intent's action and extras, so every broadcast it is registered for runs the check,
 * on the receiver's thread, the main thread by default.
 */
package app.kit.core.view.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Runs the given check each time the connectivity broadcast arrives.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public final Runnable onChange;

    public NetworkChangeReceiver(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onChange.run();
    }
}

package app.detail.dianping.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Calls its listener on each connectivity change it is registered for.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public final Runnable listener;

    public NetworkChangeReceiver(Runnable listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.run();
    }
}

/*
 * Location callback that saves each new fix into the shared cache as strings and ignores status
 * changes.
 */
package app.main;

import android.location.Location;
import android.os.Bundle;

import com.privinia.client.bjxq.main.MainActivity;

import app.common.util.LocationCallback;
import app.lib.core.cache.CacheManager;

public class MainLocationListener implements LocationCallback {

    public MainLocationListener(final MainActivity activity) {
    }

    @Override
    public void onLocationChanged(final Location location) {
        // String.valueOf turns 121.47 into "121.47" under "longitude"; each fix overwrites the
        // previous values.
        CacheManager.instance.putString("longitude", String.valueOf(location.getLongitude()));
        CacheManager.instance.putString("latitude", String.valueOf(location.getLatitude()));
    }

    @Override
    public void onStatusChanged(final String provider, final int status, final Bundle extras) {
    }
}

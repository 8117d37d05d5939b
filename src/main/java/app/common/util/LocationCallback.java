package app.common.util;

import android.location.LocationListener;

/**
 * Receives location updates from the LocationManager.
 */
public interface LocationCallback extends LocationListener {
}

/*
 * Built from a Bundle and a package name; it is the type that DialogCallbacks.Listener receives in
 * onBundleResult.
 */
package comment.dialog;

import android.os.Bundle;

public class AppInfo {

    public AppInfo(Bundle data, String packageName) {
        if (data != null) {
            new Bundle(data);
        } else {
            new Bundle();
        }

    }
}

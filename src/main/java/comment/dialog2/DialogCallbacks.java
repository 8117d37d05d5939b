/*
 * Listener contract that receives an AppInfo result and a shown or hidden toggle.
 */
package comment.dialog2;

import androidx.annotation.NonNull;

import comment.dialog.AppInfo;

public interface DialogCallbacks {
    interface Listener {
        void onBundleResult(@NonNull AppInfo info);

        void onToggle(boolean isShow);
    }
}

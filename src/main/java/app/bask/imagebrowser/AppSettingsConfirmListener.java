/*
 * Handles the confirm action of a dialog by opening the system app-details settings screen for the
 * host activity's own package.
 */
package app.bask.imagebrowser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

public class AppSettingsConfirmListener implements ConfirmDialogView.OnConfirmListener {
    private final ImageBrowserActivity activity;

    public AppSettingsConfirmListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirm(View v, String inPut, int type) {
        // The settings screen is targeted with a package: URI built from this app's package name.
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        activity.startActivity(intent);
        // The input text and type arguments are not used, and the result is always true.
        return true;
    }
}

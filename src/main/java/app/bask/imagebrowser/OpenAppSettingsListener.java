/*
 * Confirm handler for BaskImgVideoBrowserActivity that opens the system application-details
 * settings screen for this app, addressed by a "package:" URI built from the activity's package
 * name, and returns true from onConfirm.
 */
package app.bask.imagebrowser;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.view.image_browser.BaskImgVideoBrowserActivity;

public class OpenAppSettingsListener implements ConfirmDialogView.OnConfirmListener {

    public final BaskImgVideoBrowserActivity activity;

    public OpenAppSettingsListener(BaskImgVideoBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConfirm(View v, String text, int type) {
        final Uri uri = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        activity.startActivity(intent);
        return true;
    }

}

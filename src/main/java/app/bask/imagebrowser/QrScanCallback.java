/*
 * Receives a captured bitmap and tries to decode a QR code from it. When text is found, it opens
 * the activity's popup menu for that text. Start and error events are ignored.
 */
package app.bask.imagebrowser;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.text.TextUtils;

import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

import app.jd.cart.FileUtils;

public class QrScanCallback implements FileUtils.BitmapSaveCallback {

    private final ImageBrowserActivity activity;

    public QrScanCallback(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanSuccess(Bitmap bitmap) {
        String resultString = ImageBrowserActivity.decodeQrCode(bitmap);
        // An empty or null decode result means no code was found, so nothing is shown.
        if (!TextUtils.isEmpty(resultString)) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            ImageBrowserActivity.showPopupMenu(activity, resultString);
        }
    }

    @Override
    public void onScanError(Exception e) {

    }
}

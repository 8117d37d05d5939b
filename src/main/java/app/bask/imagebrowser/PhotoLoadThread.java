/*
 * Builds the photo list for the image browser off the main thread and then sends message 0 to the
 * activity's handler when it is done. It first turns each path in the image list into a checked
 * photo entry. It then uses the image URL to decide which entry is shown first. All the state
 * lives on the activity and is reached through its static accessors.
 */
package app.bask.imagebrowser;

import android.text.TextUtils;

import com.privinia.zzkit.bean.PhotoInfo;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

import java.util.ArrayList;

public class PhotoLoadThread extends Thread {
    private final ImageBrowserActivity activity;

    public PhotoLoadThread(ImageBrowserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Load photos from image list
        if (ImageBrowserActivity.getImageList(activity) != null) {
            for (String photoPath : ImageBrowserActivity.getImageList(activity)) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(photoPath);
                ImageBrowserActivity.markChecked(activity, photoInfo);
                ImageBrowserActivity.getPhotos(activity).add(photoInfo);
            }
        }
        // Load photos from image url
        if (!TextUtils.isEmpty(ImageBrowserActivity.getImageUrl(activity))) {
            // -1 marks "not found"; a match against a trimmed stored path replaces it. Example:
            // with paths [a, b] and URL b, the index becomes 1. With URL c, c is inserted at
            // position 0 and shown.
            ImageBrowserActivity.setCurrentIndex(activity, -1);
            for (int i = 0; i < ImageBrowserActivity.getPhotos(activity).size(); i++) {
                if (ImageBrowserActivity.getImageUrl(activity).equals(ImageBrowserActivity.getPhotos(activity).get(i).getPhotoPath().trim())) {
                    ImageBrowserActivity.setCurrentIndex(activity, i);
                    break;
                }
            }
            // Url not in the list: put it first and show it
            if (ImageBrowserActivity.getCurrentIndex(activity) == -1) {
                ImageBrowserActivity.setCurrentIndex(activity, 0);
                ImageBrowserActivity.getPhotos(activity).add(0, new PhotoInfo(ImageBrowserActivity.getImageUrl(activity)));
            }
        }
        ImageBrowserActivity.getHandler(activity).sendEmptyMessage(0);
    }
}

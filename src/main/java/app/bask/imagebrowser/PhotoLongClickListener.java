/*
 * Long-press handler for one page of the photo pager that starts a load of that page's photo path
 * through the activity.
 */
package app.bask.imagebrowser;

import android.view.View;

import com.privinia.zzkit.bean.PhotoInfo;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

public class PhotoLongClickListener implements View.OnLongClickListener {
    private final ImageBrowserActivity.PhotoPagerAdapter owner;
    private final int position;

    public PhotoLongClickListener(ImageBrowserActivity.PhotoPagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ImageBrowserActivity.startLoad(owner.activity, ImageBrowserActivity.getPhotos(owner.activity).get(position).getPhotoPath());
        // Returning false leaves the long press unconsumed, so the view can still treat the
        // gesture as a click.
        return false;
    }
}

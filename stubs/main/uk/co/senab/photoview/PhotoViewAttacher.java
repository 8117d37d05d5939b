// Stand-in for uk.co.senab.photoview.PhotoViewAttacher of the PhotoView library (not served): the
// tap listener type the app's image pages implement.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        /** x and y are where the tap fell, as fractions (0..1) of the view's width and height. */
        void onPhotoTap(View view, float x, float y);
    }
}

// Stand-in for uk.co.senab.photoview.PhotoView of the PhotoView library (not served): an image
// view that reports single taps to its OnPhotoTapListener (long presses go to the view's own
// long-click listener, as in the library). Pinch zoom is not part of it: nothing here calls it.
package uk.co.senab.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoViewAttacher.OnPhotoTapListener photoTapListener;
    public final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener == null) return false;
                // These are fractions of the whole view, for any tap; PhotoView's are relative to
                // the shown image and only for taps inside it, and its double tap zooms.
                photoTapListener.onPhotoTap(PhotoView.this, e.getX() / Math.max(1, getWidth()), e.getY() / Math.max(1, getHeight()));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

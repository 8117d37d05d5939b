/*
 * Abstract base for a detail-screen fragment. onCreate builds three helper objects from subclass
 * factory methods. onViewCreated makes the fragment the touch listener of its root view. onTouch
 * then passes each event to a gesture detector, which calls back into the gesture methods here.
 * Every one of those methods reports the event as not consumed, so subclasses override them to
 * react.
 */
package app.detail.longarticle;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.data.CacheCompatProvider;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;

import com.google.gson.JsonObject;

public abstract class BaseDetailFragment extends Fragment implements GestureDetector.OnGestureListener, View.OnTouchListener {

    public GestureDetector gestureDetector;
    public JsonObject args;

    public CacheCompatProvider pageCompat;
    public Mapping lifecycleCompat;
    public FilterEvents scrollCompat;

    public abstract CacheCompatProvider createPageCompat();

    public abstract Mapping createLifecycleCompat();

    public abstract FilterEvents createScrollCompat();

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (distanceY > 0) {

        } else if (distanceY == 0) {

        } else {

        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector is built on the first touch and reused for every later event, so it can
        // follow a gesture from its down event through later moves.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(), this);
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Each factory runs once per onCreate. A null from any of them fails at once here, so each
        // subclass must return an object from all three.
        pageCompat = createPageCompat();
        lifecycleCompat = createLifecycleCompat();
        scrollCompat = createScrollCompat();
        if (pageCompat == null || lifecycleCompat == null || scrollCompat == null) {
            throw new RuntimeException("compat could not be null");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.setOnTouchListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}

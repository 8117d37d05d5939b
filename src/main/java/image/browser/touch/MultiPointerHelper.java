/*
 * Reads the coordinates of any pointer index directly from the event, dropping the parent's check
 * on the index; the no-argument getters are inherited.
 */
package image.browser.touch;

import android.view.MotionEvent;

/**
 * 多触点事件
 */
public class MultiPointerHelper extends SinglePointerHelper {

    public MultiPointerHelper(MotionEvent event) {
        super(event);
    }

    @Override
    public float getX(int pointerIndex) {
        return event.getX(pointerIndex);
    }

    @Override
    public float getY(int pointerIndex) {
        return event.getY(pointerIndex);
    }

}

/*
 * Wraps a MotionEvent and gives only the first pointer's coordinates: the indexed getters throw
 * IllegalArgumentException for any index above zero, and an index of zero or below falls through
 * to the first pointer.
 */
package image.browser.touch;

import android.view.MotionEvent;

/**
 * 单触点事件
 */
public class SinglePointerHelper {
    public MotionEvent event;

    public SinglePointerHelper(MotionEvent event) {
        this.event = event;
    }

    public float getX(int pointerIndex) {
        if (pointerIndex > 0) {
            throw new IllegalArgumentException("Invalid pointer index for Donut/Cupcake");
        }

        return getX();
    }

    public float getY(int pointerIndex) {
        if (pointerIndex > 0) {
            throw new IllegalArgumentException("Invalid pointer index for Donut/Cupcake");
        }

        return getY();
    }

    public float getX() {
        return event.getX();
    }

    public float getY() {
        return event.getY();
    }

}

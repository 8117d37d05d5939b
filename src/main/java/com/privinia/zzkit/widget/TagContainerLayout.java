/*
 * Holds tag bubbles over content and creates them from beans. addTag picks a tag class by data
 * type, sets the click listener, and after a 200 ms delay adds the tag at wrap_content and binds
 * it at the bean's fractional position scaled to this layout's size. Touch handling is separate:
 * setOnTagContainerClickListener installs this layout as its own touch listener, which feeds a
 * lazily created GestureDetector while tagLayoutClickable is true.
 */
package com.privinia.zzkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.privinia.zzkit.bean.BaskTagBean;

public class TagContainerLayout extends FrameLayout implements View.OnTouchListener, GestureDetector.OnGestureListener {

    public TagContainerLayout(Context context) {
        super(context);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Types "2" and "3" use BaskTagView, "0" and "1" BaskWikiTagView; null bean or other type
     * returns false.
     */
    public boolean addTag(BaskTagBean.RowsBean bean, float x, float y, AbsBaskTagView.OnTagClickListener listener, boolean isShortVideo) {
        AbsBaskTagView tagView;
        if (bean == null) {
            return false;
        }
        if (bean.getData_type().equals("3") || bean.getData_type().equals("2")) {
            tagView = new BaskTagView(getContext());
        }else if (bean.getData_type().equals("0") || bean.getData_type().equals("1")){
            tagView = new BaskWikiTagView(getContext());
        } else {
            return false;
        }
        // Setting the listener here makes each added tag clickable rather than draggable.
        tagView.setOnTagClickListener(listener);
        //延迟添加标签
        postDelayed(() -> {
            addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagView.bind(bean, x * getWidth(), y * getHeight(), isShortVideo);
        }, 200);
        return true;
    }

    @Override public boolean onDown(MotionEvent e) {
        // Returning true on down lets the detector report the gesture as consumed, so the view's
        // own onTouchEvent is not reached.
        return true;
    }

    @Override public void onShowPress(MotionEvent e) {

    }

    @Override public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override public void onLongPress(MotionEvent e) {

    }

    @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public GestureDetector gestureDetector;
    public boolean tagLayoutClickable = true;

    @Override public boolean onTouch(View v, MotionEvent event) {
        // Returning false here lets the layout's normal touch handling run.
        if (!tagLayoutClickable) {
            return false;
        }
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(this);
        }
        return gestureDetector.onTouchEvent(event);
    }

    public interface OnTagContainerClickListener {

    }

    public void setOnTagContainerClickListener(OnTagContainerClickListener listener) {
        // Installs this layout as its own touch listener.
        setOnTouchListener(this);
    }

    public void setTagLayoutClickable(boolean tagLayoutClickable) {
        this.tagLayoutClickable = tagLayoutClickable;
    }
}

/*
 * Keeps the end compound drawable in step with focus and text. A TextWatcher and onFocusChanged
 * both call showDeleteMark, which swaps only the end slot, and onTouchEvent treats a finger lifted
 * over that slot as a clear.
 */
package com.privinia.saas.login.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input field with a delete mark at its end while it has focus and text; a tap on the mark
 * clears the text.
 */
public class EditTextWithDelete extends AppCompatEditText {
    private Drawable deleteMark;

    public EditTextWithDelete(Context context) {
        this(context, null);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled to half its natural size. The bounds must be set because setCompoundDrawables
        // draws each drawable at the bounds it already has.
        deleteMark = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        deleteMark.setBounds(0, 0, deleteMark.getIntrinsicWidth() / 2, deleteMark.getIntrinsicHeight() / 2);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Focus is checked here too, so text set from code while the field is unfocused
                // shows no mark.
                showDeleteMark(hasFocus() && s.length() > 0);
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showDeleteMark(focused && length() > 0);
    }

    private void showDeleteMark(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the start, top and bottom drawables the caller set; only the end slot changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteMark : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A non-null slot 2 means the mark is showing. Example: width 600, right padding 20 and a
        // 24-wide mark accept lifts at x over 556. setText("") then fires the watcher, which hides
        // the mark.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - deleteMark.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

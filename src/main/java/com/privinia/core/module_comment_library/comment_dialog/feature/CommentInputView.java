/*
 * An edit text for the comment body that records its style-derived minimum height when created and
 * never reports a larger minimum afterwards; getComment returns the typed text, or an empty string
 * when there is none.
 */
package com.privinia.core.module_comment_library.comment_dialog.feature;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.privinia.core.module_comment_library.R;

public class CommentInputView extends AppCompatEditText {
    public int defaultMinHeight;

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.editTextStyle);
        // Captured right after the base constructor, before any later setMinHeight call, so it
        // acts as the ceiling in getMinHeight.
        defaultMinHeight = super.getMinHeight();

        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.CommentInputView, 0, 0);
        a.recycle();
    }

    public String getComment() {
        return getText() != null ? getText().toString() : "";
    }

    /**
     * Both branches return the smaller of the current and captured minimums: with a captured 48
     * and a current 120, it returns 48.
     */
    @Override
    public int getMinHeight() {
        int unlimitedHeight = super.getMinHeight();
        if (unlimitedHeight > defaultMinHeight) {
            return defaultMinHeight;
        } else {
            return Math.min(defaultMinHeight, super.getMinHeight());
        }
    }

}

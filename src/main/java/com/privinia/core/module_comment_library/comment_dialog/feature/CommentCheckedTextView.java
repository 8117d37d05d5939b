/*
 * A checked text view whose text turns bold when checked and normal when unchecked; its only
 * constructor takes attributes and applies the platform checkedTextViewStyle, which fits inflation
 * from XML.
 */
package com.privinia.core.module_comment_library.comment_dialog.feature;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

public class CommentCheckedTextView extends AppCompatCheckedTextView {

    public CommentCheckedTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, android.R.attr.checkedTextViewStyle);
    }
    
    @Override
    public void toggle() {
        super.toggle();
    }
    
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // A null family keeps the default typeface and changes only its style.
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }
}

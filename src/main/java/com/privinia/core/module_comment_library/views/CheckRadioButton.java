/*
 * A radio button whose label turns bold when checked and normal when unchecked, so the selected
 * option in a group stands out.
 */
package com.privinia.core.module_comment_library.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatRadioButton;

public class CheckRadioButton extends AppCompatRadioButton {

    public CheckRadioButton(Context context) {
        super(context);
    }
    
    /**
     * Applies the appcompat radioButtonStyle default attribute, the same one AppCompatRadioButton
     * uses when inflated from XML.
     */
    public CheckRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.attr.radioButtonStyle);
    }
    
    public CheckRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }
}

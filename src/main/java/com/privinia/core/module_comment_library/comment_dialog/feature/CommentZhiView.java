/*
 * Horizontal row showing a grey 13dp label followed by a radio group inflated from
 * comment_zhi_checked_layout, with both children sized to wrap their content. Every constructor
 * runs initView to build both children. Checked changes go only to the Sensors Data tracker, and
 * setChecked selects a button by its view id.
 */
package com.privinia.core.module_comment_library.comment_dialog.feature;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.module_comment_library.R;

public class CommentZhiView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    public TextView titleView;
    public RadioGroup radioGroup;
    
    public CommentZhiView(Context context) {
        super(context);
        initView();
    }
    
    public CommentZhiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    
    public CommentZhiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    
    /**
     * Final because every constructor calls it, so a subclass cannot override it and run before
     * its own fields are set.
     */
    public final void initView(){
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        //初始化标题
        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        titleView.setTextColor(getResources().getColor(R.color.color999));
        titleView.setText("认为该好价：");
        addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        //初始化radioGroup
        radioGroup = (RadioGroup) LayoutInflater.from(getContext()).inflate(R.layout.comment_zhi_checked_layout,null);
        radioGroup.setOnCheckedChangeListener(this);
        addView(radioGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
    
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reports the checked id to analytics only; the choice is not forwarded to any other
        // listener from here.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
    
    /**
     * selectId must be a button id from comment_zhi_checked_layout; RadioGroup.check(-1) clears
     * the selection.
     */
    public void setChecked(int selectId){
        radioGroup.check(selectId);
    }
}

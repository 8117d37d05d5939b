/*
 * Horizontal filter bar for comments, built from two parallel string arrays of filter names and
 * types that are paired by index into CommentFilterBean objects. Each filter becomes a
 * CheckRadioButton whose view id equals its index, with a divider view between neighbours, and the
 * first button starts checked. When the user or setChecked changes the selection, onCheckedChanged
 * maps the id back to its bean, hands it to the single registered FilterCheckedListener, and then
 * reports the change to Sensors Data.
 */
package com.privinia.core.module_comment_library.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.content.res.AppCompatResources;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.module_comment_library.R;
import com.privinia.core.module_comment_library.beans.CommentFilterBean;

import java.util.ArrayList;

import e.j.i.device.DensityUtils;

public class CommentHorFilterView extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    public ArrayList<CommentFilterBean> filters;
    public RadioGroup filterGroup;
    public FilterCheckedListener filterListener;
    
    public CommentHorFilterView(Context context) {
        super(context);
        initView();
    }
    
    public CommentHorFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    
    public CommentHorFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    
    public final void initView() {
        filters = new ArrayList<>();
        String[] names = getContext().getResources().getStringArray(R.array.comment_filter_name_list);
        String[] types = getContext().getResources().getStringArray(R.array.comment_filter_type_list);
        // Pairs the arrays only when both have the same length; otherwise filters stays empty and
        // the bar shows no buttons.
        if (names.length == types.length){
            for (int index = 0; index < names.length; index++){
                CommentFilterBean bean = new CommentFilterBean();
                bean.setName(names[index]);
                bean.setType(types[index]);
                filters.add(bean);
            }
        }
        
        filterGroup = (RadioGroup) LayoutInflater.from(getContext()).inflate(R.layout.comment_hor_filter_content, null);
        LinearLayout.LayoutParams rbParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // One params object, sized from 31 by 10 through DensityUtils.dipToPx, is shared by every
        // divider.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(DensityUtils.dipToPx(getContext(),31),DensityUtils.dipToPx(getContext(),10));
        for (int i = 0; i < filters.size(); i++){
            CommentFilterBean bean = filters.get(i);
            CheckRadioButton radioButton = new CheckRadioButton(getContext());
            radioButton.setText(bean.getName());
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            radioButton.setTextColor(AppCompatResources.getColorStateList(getContext(), R.color.comment_hor_filter_selector));
            radioButton.setButtonDrawable(null);
            // Ids are the filter indexes 0 to n-1, which onCheckedChanged uses to look up the bean
            // and setChecked matches against. Dividers sit between buttons, so child positions
            // differ from ids: three filters give the children button 0, line, button 1, line,
            // button 2.
            radioButton.setId(i);
            // Checked before the group listener is attached, so the initial selection fires no
            // filter callback.
            if (i == 0){
                radioButton.setChecked(true);
            }
            filterGroup.addView(radioButton, rbParams);
            if (i != filters.size() - 1){
                View line = LayoutInflater.from(getContext()).inflate(R.layout.comment_hor_filter_item_line, null);
                lineParams.gravity = Gravity.CENTER_VERTICAL;
                filterGroup.addView(line, lineParams);
            }
        }
        filterGroup.setOnCheckedChangeListener(this);
        addView(filterGroup);
    }
    
    @Override
    @SuppressLint("ResourceType")
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ignores ids outside the filter range, such as -1 when the group is cleared.
        if (checkedId >= 0 && checkedId <= filters.size() - 1){
            if (filterListener != null){
                filterListener.onFilterChecked(filters.get(checkedId));
            }
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
    
    /**
     * Selects the filter whose name matches; an empty name does nothing, and an unknown name falls
     * back to index 0. Checking a different button makes the group call onCheckedChanged, which
     * notifies the listener.
     */
    public void setChecked(String name){
        try {
            if (TextUtils.isEmpty(name)){
                return;
            }
            int checkedIndex = 0;
            if (filters != null && filters.size() > 0){
                for (int i = 0; i < filters.size(); i++){
                    if (TextUtils.equals(name, filters.get(i).getName())){
                        checkedIndex = i;
                        break;
                    }
                }
            }
            
            if (filterGroup != null) {
                for (int index = 0; index < filterGroup.getChildCount(); index++){
                    View radioButton = filterGroup.getChildAt(index);
                    // The instanceof test skips any child that is not a RadioButton, even one
                    // whose id equals the index.
                    if (radioButton.getId() == checkedIndex && radioButton instanceof RadioButton){
                        ((RadioButton) radioButton).setChecked(true);
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    public interface FilterCheckedListener{
        void onFilterChecked(CommentFilterBean bean);
    }
    
    /**
     * Only one listener is kept; a new call replaces the previous one, and null stops callbacks.
     */
    public void setOnFilterCheckedChanged(FilterCheckedListener listener){
        filterListener = listener;
    }
}

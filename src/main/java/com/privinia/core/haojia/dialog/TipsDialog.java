/*
 * Shows a title and message with a confirm button and a close icon; either one only dismisses the
 * dialog. The views are looked up in onCreate, so setTitleAndContent works only after the dialog
 * has been shown.
 */
package com.privinia.core.haojia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.haojia.R;

public class TipsDialog extends Dialog implements View.OnClickListener {
    public TextView titleView;
    public TextView contentView;
    public TextView sureView;

    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_tips);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tv_sure);
        sureView.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * A null or empty title falls back to the fixed heading "领取方式". The content is set as given.
     */
    public void setTitleAndContent(String title,String content){
        if(TextUtils.isEmpty(title)){
            titleView.setText("领取方式");
        }else {
            titleView.setText(title);
        }
        contentView.setText(content);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Confirm and close act the same way. Clicks on any other view with this listener are
        // tracked but not handled.
        if (v.getId() == R.id.tv_sure || v.getId() == R.id.iv_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

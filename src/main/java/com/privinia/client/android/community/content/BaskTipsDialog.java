/*
 * Shows a title and body text in a dialog that either button closes. Dialog runs onCreate on the
 * first show(), and that is where the views are bound, so showTips must come after show().
 */
package com.privinia.client.android.community.content;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privinia.client.android.community.R;

public class BaskTipsDialog extends Dialog implements View.OnClickListener {

    public BaskTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public TextView titleView;
    public TextView contentView;
    public TextView sureView;

    public void showTips(String title, String content) {
        // A null or empty title falls back to the default heading, while content is set exactly as
        // given.
        if (TextUtils.isEmpty(title)) {
            titleView.setText("领取方式");
        } else {
            titleView.setText(title);
        }
        contentView.setText(content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_bask_tips);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tv_sure);
        sureView.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm and close behave the same, and neither reports which one was pressed.
        if (v.getId() == R.id.tv_sure) {
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}

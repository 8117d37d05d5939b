/*
 * Shows a coupon code in a dialog and lets the user copy it. Dialog runs onCreate on the first
 * show(), and that is where the layout and titleView are bound, so showCoupon calls show() before
 * it touches titleView. The left button copies the stored code to the clipboard, the close icon
 * dismisses the dialog, and the right button has no action.
 */
package com.privinia.client.android.community.content;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.common.util.ToastUtils;

import com.privinia.client.android.community.R;
import com.privinia.zzkit.bean.RedirData;

public class BaskCouponCodeDialog extends Dialog implements View.OnClickListener {

    public BaskCouponCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Set by showCoupon and read by the copy button; it stays null until the first showCoupon
     * call.
     */
    public String couponCode;
    public TextView titleView;

    public void showCoupon(String code, RedirData redirData, CouponCallback callback) {
        try {
            show();
            this.couponCode = code;
            titleView.setText("券码：" + code);
        } catch (Exception e) {
            dismiss();
        }
    }

    /**
     * Looks the view up in the dialog's content, so call this after the dialog has been shown at
     * least once.
     */
    public void setRightVisible(boolean visible) {
        findViewById(R.id.tv_right).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_bask_coupon_code);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The label "coupon" is only clip metadata; the copied text is couponCode.
            ClipData clip = ClipData.newPlainText("coupon", couponCode);
            clipboard.setPrimaryClip(clip);
            ToastUtils.showNormalToast(getContext(), "优惠码复制成功！");
        } else if (v.getId() == R.id.tv_right){
        } else if (v.getId() == R.id.iv_close){
            dismiss();
        }
    }

    public interface CouponCallback {
    }
}

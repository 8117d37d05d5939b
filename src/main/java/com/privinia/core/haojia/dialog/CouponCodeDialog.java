/*
 * Shows a coupon code with copy, use and close actions. The dialog's views exist only after
 * onCreate runs on the first show(). That is why showCoupon calls show() before it stores the
 * code, redirect data and listener and sets the title. Copy and use each report a fixed label to
 * the listener first. Copy then puts the code on the clipboard and shows a toast. Use routes the
 * stored redirect data through SaasRouter. Only close dismisses the dialog.
 */
package com.privinia.core.haojia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.haojia.R;
import com.privinia.zzkit.bean.RedirData;
import com.privinia.zzkit.bean.RouterParams;

import app.detail.haojia2.CouponCodeCallback;
import app.common.util.ToastUtils;
import app.data.SaasRouter;

public class CouponCodeDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept apart from getContext() because routing casts it to Activity, so the dialog must be
     * created with an Activity.
     */
    public final Context context;
    public TextView titleView;
    public CouponListener listener;
    public String couponCode;
    public RedirData redirectData;

    public CouponCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_coupon_code);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * show() must come first: onCreate assigns titleView on the first show, and setText would fail
     * on null without it. logicCode is accepted but not stored.
     */
    public void showCoupon(String code, RedirData redirectData, CouponListener listener, String logicCode) {
        show();
        this.listener = listener;
        couponCode = code;
        this.redirectData = redirectData;
        titleView.setText("券码："+code);
    }

    /**
     * Needs the content view from onCreate, so it works only after the dialog has been shown once.
     */
    public void setRightVisible(boolean isShow){
        findViewById(R.id.tv_right).setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is cast to CouponCodeCallback, so any non-null listener passed to
        // showCoupon must be of that type.
        if (v.getId() == R.id.tv_left) {
            CouponListener couponListener = listener;
            if (couponListener != null) {
                ((CouponCodeCallback) couponListener).onCodeConfirmed("复制券码");
            }
            ((ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("coupon", couponCode));
            ToastUtils.showToastText(getContext(),"优惠码复制成功！");
        } else if (v.getId() == R.id.tv_right) {
            CouponListener couponListener2 = listener;
            if (couponListener2 != null) {
                ((CouponCodeCallback) couponListener2).onCodeConfirmed("去使用");
            }
            // Routes with fresh default RouterParams and leaves the dialog open.
            SaasRouter.withParams(new RouterParams())
                    .routeData(redirectData,(Activity) context);
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
        // Runs for every click, including close, after the action has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface CouponListener {
        void onCodeConfirmed(String coupon);
    }
}

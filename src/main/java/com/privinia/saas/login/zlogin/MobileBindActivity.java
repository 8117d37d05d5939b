/*
 * Lets a member bind a mobile number: the user requests a verification code for the number typed
 * in, then submits that code. One onClick switch handles the close icon, the get-code view and the
 * bind view. For the two request clicks it validates input, shows the progress dialog and
 * subscribes the presenter's request to consumer objects built with this activity. The static
 * helpers take an activity as an argument and read or write its countdown, sending flag and views.
 * A header text has its HTML links turned into spans that open an in-app web page.
 */
package com.privinia.saas.login.zlogin;

import com.privinia.core.zzhybrid.HybridActivity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.saas.login.R;
import com.privinia.saas.login.views.EditTextWithDelete;
import com.privinia.saas.login.views.ProgressDialog;

import login.handler.LoginRequestManager;
import app.login.ui.CountdownHandler;
import app.login.ui.MobileBindCodeWatcher;
import app.login.ui.MobileBindErrorConsumer;
import app.login.ui.MobileBindFocusRunnable;
import app.login.ui.MobileBindPhoneWatcher;
import app.login.ui.MobileBindSuccessConsumer;
import app.login.ui.SendCodeConsumer;
import app.login.ui.SendCodeErrorConsumer;
import app.common.util.ToastUtils;

/**
 * 手机绑账号页面
 */
public class MobileBindActivity extends AppCompatActivity implements View.OnClickListener{


    /**
     * Created in onCreate; both network calls in onClick go through it, so it must exist before
     * any click is handled.
     */
    public LoginRequestManager presenter;
    //倒计时 秒数
    public int countdown = 60;
    /**
     * Written in this class only through setSending and read through isSending.
     */
    public boolean sending;

    /**
     * Holds the whitespace-stripped number captured when a code is requested; the bind branch does
     * not update it.
     */
    public String mobile;

    public TextView titleView;
    public LinearLayout bindLayout;
    public EditTextWithDelete mobileInput;
    public EditTextWithDelete codeInput;
    public TextView getCodeView;
    public ImageView closeIcon;
    public TextView bindView;
    public InputMethodManager inputMethodManager;
    public ProgressDialog progressDialog;
 /**
  * Built during field initialisation with a reference to this activity, so it exists before
  * onCreate runs.
  */
 @SuppressLint("HandlerLeak")
    public Handler handler = new CountdownHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_bind);

        // Presenter, input manager and progress dialog are created before any listener is
        // attached, so no click can find them unset.
        presenter = new LoginRequestManager(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        progressDialog = new ProgressDialog(this);

        // View lookups must follow setContentView; done earlier they would return null.
        titleView = (TextView) findViewById(R.id.tv_title);
        getCodeView = (TextView) findViewById(R.id.tv_get_code);
        bindView = (TextView) findViewById(R.id.tv_bind);
        bindLayout = (LinearLayout) findViewById(R.id.ll_bind);
        mobileInput = (EditTextWithDelete) findViewById(R.id.et_mobile);
        codeInput = (EditTextWithDelete) findViewById(R.id.et_code);
        closeIcon = (ImageView) findViewById(R.id.iv_close);

        getCodeView.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        bindView.setOnClickListener(this);

        // Parses a fixed HTML notice whose anchor becomes a URLSpan; the movement method set next
        // is what makes spans in a TextView respond to taps.
        Spannable htmlSpannable = (Spannable) Html.fromHtml("\u4f9d\u636e<a href='https://www.miit.gov.cn/zwgk/zcwj/flfg/art/2020/art_b47f3f954273437d9f3ebe880fd6b0b4.html'>\u300a\u7f51\u7edc\u5b89\u5168\u6cd5\u300b</a>\u76f8\u5173\u8981\u6c42\uff0c2017\u5e746\u67081\u65e5\u8d77\uff0c\u4f1a\u5458\u8d26\u6237\u9700\u7ed1\u5b9a\u624b\u673a\u3002\u4e3a\u4e86\u4e0d\u5f71\u54cd\u529f\u80fd\u7684\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u60a8\u5c3d\u5feb\u7ed1\u5b9a\u3002");
        titleView.setText(htmlSpannable);
        titleView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence charSequence = titleView.getText();
        // Replaces each URLSpan with a UrlClickableSpan over the same range, so a tap opens the
        // in-app web page rather than the default URL handling; the instanceof check guards the
        // cast below.
        if (charSequence instanceof Spannable) {
            int end = charSequence.length();
            Spannable sp = (Spannable) titleView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder ssb = new SpannableStringBuilder(charSequence);
            // clearSpans drops every copied span, including any other formatting from the HTML, so
            // only the clickable spans added in the loop remain.
            ssb.clearSpans();
            for (URLSpan urlSpan : urlSpans) {
                UrlClickableSpan clickableSpannable = new UrlClickableSpan(urlSpan.getURL());
                // Start and end come from the original spannable because ssb no longer holds the
                // URLSpans after clearSpans.
                ssb.setSpan(clickableSpannable, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            titleView.setText(ssb);
        }

        // Text watchers are attached last, after every view field is assigned.
        mobileInput.addTextChangedListener(new MobileBindPhoneWatcher(this));
        codeInput.addTextChangedListener(new MobileBindCodeWatcher(this));

    }

    /**
     * Static twin of showProgress: true shows the dialog, false cancels it.
     */
    public static void showProgressFor(MobileBindActivity activity, boolean show) {
        if (show) {
            activity.progressDialog.show();
        } else {
            activity.progressDialog.cancel();
        }
    }

    public static int countdownOf(MobileBindActivity activity) {
        return activity.countdown;
    }

    public static int setCountdown(MobileBindActivity activity, int countdown) {
        activity.countdown = countdown;
        return countdown;
    }

    public static boolean setSending(MobileBindActivity activity, boolean sending) {
        activity.sending = sending;
        return sending;
    }

    /**
     * Post-decrement returns the value before the change, e.g. with countdown 60 it returns 60 and
     * leaves 59.
     */
    public static int decrementCountdown(MobileBindActivity activity) {
        return activity.countdown--;
    }

    public static boolean isSending(MobileBindActivity activity) {
        return activity.sending;
    }

    /**
     * Delegates to postCountdown, which only schedules the focus runnable.
     */
    public static void postCountdownFor(MobileBindActivity activity) {
        activity.postCountdown();
    }

    public static TextView getCodeViewOf(MobileBindActivity activity) {
        return activity.getCodeView;
    }

    public static EditTextWithDelete mobileInputOf(MobileBindActivity activity) {
        return activity.mobileInput;
    }

    public static EditTextWithDelete codeInputOf(MobileBindActivity activity) {
        return activity.codeInput;
    }

    public static LinearLayout bindLayoutOf(MobileBindActivity activity) {
        return activity.bindLayout;
    }

    public static TextView bindViewOf(MobileBindActivity activity) {
        return activity.bindView;
    }

    public static InputMethodManager inputMethodManagerOf(MobileBindActivity activity) {
        return activity.inputMethodManager;
    }

    public static void finishWithTransitionFor(MobileBindActivity activity) {
        activity.finishWithTransition();
    }

    /**
     * onClick shows the dialog before each request, and nothing in this class cancels it
     * afterwards; that is left to callers passing false here or to showProgressFor.
     */
    public final void showProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.cancel();
        }
    }

    /**
     * Back shares the close icon's exit path, so both leave with the same slide-down animation.
     */
    @Override
    public void onBackPressed() {
        finishWithTransition();
    }

    /**
     * overridePendingTransition must directly follow finish to apply: 0 gives the revealed screen
     * no enter animation, and top_to_bottom animates this one out.
     */
    public final void finishWithTransition() {
        finish();
        overridePendingTransition(0, R.anim.top_to_bottom);
    }

    /**
     * Creates a Handler on the calling thread's Looper and runs MobileBindFocusRunnable once after
     * 500 ms; new Handler() needs a Looper, so call this from the main thread.
     */
    public final void postCountdown() {
        Handler handler = new Handler();
        handler.postDelayed(new MobileBindFocusRunnable(this), 500L);

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Each early return records the click itself, because it skips the tracking call at the
        // end of the method.
        int id = v.getId();
        if (id == R.id.iv_close) {
            //关闭
            finishWithTransition();

        } else if (id == R.id.tv_get_code) {
            //获取验证码
            mobile = mobileInput.getText().toString().replaceAll("\\s*","");
            // All whitespace is removed first, e.g. "12 34 5" becomes "12345", so an entry of only
            // spaces counts as empty.
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showToastText(this, "请输入账号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            }
            // Progress is shown before subscribing so it is visible while the request runs;
            // results go to SendCodeConsumer and errors to SendCodeErrorConsumer.
            showProgress(true);
            presenter.sendBindMobileCode(mobile)
                    .subscribe(new SendCodeConsumer(this), new SendCodeErrorConsumer(this));
        } else if (id == R.id.tv_bind) {
            //绑定
            if (TextUtils.isEmpty(mobileInput.getText().toString())) {
                ToastUtils.showToastText(this, "请输入账号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            }
            if (TextUtils.isEmpty(codeInput.getText().toString())) {
                ToastUtils.showToastText(this, "请输入验证码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            }

            // Both checks above test the raw text without stripping whitespace, and only the code
            // is passed to checkBindMobile; the number is not part of this call.
            showProgress(true);
            presenter.checkBindMobile(codeInput.getText().toString())
                    .subscribe(new MobileBindSuccessConsumer(this), new MobileBindErrorConsumer(this));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);;
    }

    /**
     * ClickableSpan carrying the URL taken from a replaced URLSpan.
     */
    private class UrlClickableSpan extends ClickableSpan {

        public String url;

        public UrlClickableSpan(String url) {
            this.url = url;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View widget) {
            // Opens the link in HybridActivity with the span's URL, a null ua extra and the menu
            // allowed.
            Intent intent = new Intent(MobileBindActivity.this, HybridActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("ua", (String) null);
            intent.putExtra("allowDisplayMenu", true);
            MobileBindActivity.this.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);;
        }
    }
}

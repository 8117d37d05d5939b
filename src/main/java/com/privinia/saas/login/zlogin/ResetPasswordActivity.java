/*
 * Collects a mobile number and a new password and checks them locally. On success it opens a
 * ResetPasswordBottomSheetFragment carrying both values, with this activity as its
 * LoginCodeCallback. A tap on the submit view and the static submit helper run the same validation
 * in onClick. showVerifyDialog stops a previous sheet's countdown before showing a new one.
 * Callbacks forward to LoginStepHelper and LoginFlowBinder, except onCodeSent, which returns
 * RESULT_OK and finishes; a checkbox toggles password visibility and reapplies the DIN font.
 */
package com.privinia.saas.login.zlogin;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.saas.login.views.ProgressDialog;

import app.login.callback.LoginCodeCallback;
import app.login.callback.LoginFlowBinder;
import app.login.callback.LoginStepHelper;
import app.login.ui.ResetPasswordBottomSheetFragment;
import app.login.ui.ResetPasswordEditorActionListener;
import app.login.ui.ResetPasswordInputWatcher;
import app.login.ui.ResetPasswordTypefaceWatcher;
import login.viewbinding.CodeLoginBinding;
import app.common.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.regex.Pattern;

public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener, LoginCodeCallback {

    public CodeLoginBinding binding;
    /**
     * Held weakly, so get() can return null once the fragment is otherwise unreferenced;
     * showVerifyDialog checks for that.
     */
    public WeakReference<ResetPasswordBottomSheetFragment> bottomSheetRef;
    /**
     * Overwritten in onCreate from the intent extra, which getStringExtra returns as null when
     * absent, and again with the entered number after a valid submit.
     */
    public String mobile = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int systemUiVisibility;
        // On API 23 and up the light-status-bar flag gives dark status-bar icons; both branches
        // lay content out behind the transparent status bar set below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        binding = CodeLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent() != null) {
            mobile = getIntent().getStringExtra("key_intent_data_mobile");
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(null);
            getSupportActionBar().setTitle("");
            // The toolbar's up arrow only finishes the activity.
            binding.toolbar.setNavigationOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        binding.hintText.setOnClickListener(this);
        binding.inputField.addTextChangedListener(new ResetPasswordInputWatcher(this));
        binding.inputField.setOnEditorActionListener(new ResetPasswordEditorActionListener(this));
        // Checked hides the password, unchecked shows it.
        binding.checkBox.setOnCheckedChangeListener((buttonView, b) -> {
            if (b) {
                binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//设置密码不可见
            } else {
                binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);//设置密码可见
            }
            // Changing the input type can reset the typeface, so it is reapplied: the DIN bold
            // asset when there is text, the default typeface when empty; exceptions from font
            // loading are ignored.
            Editable text = binding.inputField.getText();
            try {
                if (text.length() != 0) {
                    Typeface tf = Typeface.createFromAsset(binding.inputField.getContext().getAssets(), "D-DIN-Bold.ttf");
                    binding.inputField.setTypeface(tf);
                } else {
                    binding.inputField.setTypeface(Typeface.DEFAULT);
                }
            } catch (Exception ignored) {

            }
            if (text != null) {
                Selection.setSelection(text, text.length());    //设置光标显示在最后
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        binding.clearableInput.addTextChangedListener(new ResetPasswordTypefaceWatcher(this));
    }

    public static CodeLoginBinding bindingOf(ResetPasswordActivity activity) {
        return activity.binding;
    }

    public static void setDinTypefaceFor(ResetPasswordActivity activity, TextView view) {
        activity.setDinTypeface(view);
    }

    /**
     * Routes through onClick with the submit view, so it runs exactly the same validation as a
     * tap.
     */
    public static void submit(ResetPasswordActivity activity) {
        activity.onClick(activity.binding.hintText);
    }

    public static void showVerifyDialogFor(ResetPasswordActivity activity) {
        activity.showVerifyDialog();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v == binding.hintText) {
            String mobile = TextUtils.isEmpty(binding.clearableInput.getText().toString())
                    ? "" : binding.clearableInput.getText().toString();
            String password = binding.inputField.getText() == null
                    ? "" : binding.inputField.getText().toString();
            // The order decides which single toast appears: both empty, then number empty, then
            // password empty, then a number under 11 characters, then a password under 8.
            if (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(password)) {
                ToastUtils.showWarningToast(this, "请输入手机号和新密码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            } else if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showWarningToast(this, "请输入手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showWarningToast(this, "请输入新密码");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            } else if (mobile.length() < 11) {
                ToastUtils.showWarningToast(this, "请输入正确的手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            } else if (password.length() < 8) {
                ToastUtils.showWarningToast(this, "请输入8-20位的字母和数字组合");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            }
            // Each pattern needs 8 to 20 characters and two lookaheads: a lowercase letter and a
            // digit, a lowercase letter and a listed symbol, or a digit and a listed symbol.
            // Uppercase letters count toward no class, so "ABCD1234" fails all three while
            // "abcd1234" passes the first. A 21-character password also fails here, with the
            // mixing message, since only the lower bound is checked above.
            String regAlpha = "^(?=.*?[a-z])(?=.*?[0-9]).{8,20}$";//字母和数字
            String regStr = "^(?=.*?[a-z])(?=.*?[-\\/:;\\(\\)\\$&@“\\.,?!’\\[\\]\\\\\\{\\}#%\\^\\*\\+\\=_|~<>€£¥•\\.,\\?!’]).{8,20}$";//字母和特殊字符
            String regNumStr = "^(?=.*?[0-9])(?=.*?[-\\/:;\\(\\)\\$&@“\\.,?!’\\[\\]\\\\\\{\\}#%\\^\\*\\+\\=_|~<>€£¥•\\.,\\?!’]).{8,20}$";//数字和特殊字符
            if (Pattern.matches(regAlpha, password)
                    || Pattern.matches(regStr, password)
                    || Pattern.matches(regNumStr, password)) {
                // Stores the validated number so showVerifyDialog hands it to the new sheet.
                this.mobile = mobile;
                showVerifyDialog();
            } else {
                ToastUtils.showToastText(this, "密码至少包含字母、数字、字符中的2种组合");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);;
                return;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);;
    }

    public final void showVerifyDialog(){
        // A previous sheet that is still reachable, still has its dialog and reports isSending has
        // its countdown cancelled before it is replaced.
        if (bottomSheetRef != null){
            ResetPasswordBottomSheetFragment bottomSheetFragment = bottomSheetRef.get();
            if (bottomSheetFragment != null && bottomSheetFragment.getDialog() != null && bottomSheetFragment.isSending()){
                bottomSheetFragment.cancelCountdown();
            }
        }
        // The password is read again from the field; from onClick this is the value that just
        // passed validation.
        String password = binding.inputField.getText() != null ? binding.inputField.getText().toString() : "";
        bottomSheetRef = new WeakReference<>(new ResetPasswordBottomSheetFragment(mobile, password, this));
        // Each call constructs a new fragment and shows it under the same tag.
        bottomSheetRef.get().show(getSupportFragmentManager(), "ResetPasswordBottomSheetDialog");
    }

    /**
     * Loads the asset font on every call; if loading throws, the view keeps its current typeface
     * and the stack trace is printed.
     */
    public final void setDinTypeface(TextView view) {
        try {
            view.setTypeface(Typeface.createFromAsset(getAssets(), "D-DIN-Bold.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These three callbacks forward this activity to LoginStepHelper.
     */
    @Override
    public void onLoginStart() {
        LoginStepHelper.startFlow(this);
    }

    @Override
    public void onLoginReset() {
        LoginStepHelper.resetFlow(this);
    }

    @Override
    public void onLoginEnd() {
        LoginStepHelper.finishFlow(this);
    }

    /**
     * Reports RESULT_OK to the caller and closes this screen.
     */
    @Override
    public void onCodeSent() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCodeVerified() {
        LoginFlowBinder.bindFlow(this);
    }
}

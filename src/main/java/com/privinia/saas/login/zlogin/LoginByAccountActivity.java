/*
 * Account-and-password login page. onCreate binds the views, attaches listener objects built with
 * this activity, and prefills the account last stored in the device cache. The static accessors
 * below expose its views and typeface helper to code outside the class. submitLogin is reached
 * from the login button or the keyboard's done action. It validates the fields, shows the progress
 * dialog and passes the credentials to LoginRequestManager with a LoginResultListener, while
 * LoginStepHelper handles the start, end and reset callbacks.
 */
package com.privinia.saas.login.zlogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.saas.login.R;
import com.privinia.saas.login.data.UserBaseInfoBean;
import com.privinia.saas.login.views.EditTextWithDelete;
import com.privinia.saas.login.views.ProgressDialog;

import app.login.callback.LoginResultCallback;
import app.login.callback.LoginStepHelper;
import login.handler.LoginRequestManager;
import app.login.ui.AccountEmailSuggestWatcher;
import app.login.ui.AccountFocusListener;
import app.login.ui.LoginResultListener;
import app.login.ui.PasswordTypefaceWatcher;
import app.login.ui.PasswordVisibilityListener;
import app.common.util.ToastUtils;

import java.util.ArrayList;

/**
 * @Desc 账号密码登录页
 */
public class LoginByAccountActivity extends AppCompatActivity implements View.OnClickListener,
        TextView.OnEditorActionListener, LoginResultCallback {

    public EditTextWithDelete mobileInput;

    public EditTextWithDelete passwordInput;

    public TextView hintView;

    public TextView loginButton;

    public CheckBox passwordVisibleCheck;

    public TextView passwordResetButton;

    public ImageView closeButton;

    public Context context;

    public LoginRequestManager presenter;

    /**
     * Filled in onCreate with five mail domains in a fixed order.
     */
    public ArrayList<String> emailSuffixes = new ArrayList<>();

    public ProgressDialog progressDialog;

    /**
     * 用户账号
     */
    public String account;

    /**
     * 登录密码
     */
    public String password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int visibility;
        // Same status bar setup as the phone login page: dark icons only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        getWindow().getDecorView().setSystemUiVisibility(visibility);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        setContentView(R.layout.activity_login_by_account);
        context = this;
        presenter = new LoginRequestManager(this);
        progressDialog = new ProgressDialog(context);

        mobileInput = findViewById(R.id.login_mobile);
        passwordInput = findViewById(R.id.login_pass);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        hintView = findViewById(R.id.tv_hint);
        applyDinTypeface(hintView);
        loginButton = findViewById(R.id.tv_login);
        passwordResetButton = findViewById(R.id.tv_pass);
        passwordResetButton.setOnClickListener(this);
        passwordVisibleCheck = findViewById(R.id.cb_pass);
        loginButton.setOnClickListener(this);
        emailSuffixes.add("163.com");
        emailSuffixes.add("126.com");
        emailSuffixes.add("sina.com");
        emailSuffixes.add("gmail.com");
        emailSuffixes.add("qq.com");

        mobileInput.addTextChangedListener(new AccountEmailSuggestWatcher(this));
        // 密码输入获焦事件
        passwordInput.setOnFocusChangeListener(new AccountFocusListener(this));
        // 密码隐藏、显示事件
        passwordVisibleCheck.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        passwordInput.addTextChangedListener(new PasswordTypefaceWatcher(this));
        // 监听登录动作
        passwordInput.setOnEditorActionListener(this);
        // 本地保存的最近一次登录的账号
        account = new MCacheImpl("key_saas_login_config_follow_device_cache").getString
                ("key_user_last_login_account", "");
        // An empty cached value leaves the field blank. Otherwise the cursor moves to the end of
        // the prefilled account, and any exception is printed rather than thrown.
        if (!TextUtils.isEmpty(account)) {
            try {
                mobileInput.setText(account);
                mobileInput.setSelection(account.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoginStart() {
        // This page's start, end and reset go through LoginStepHelper, while submitLogin shows the
        // local progress dialog directly.
        LoginStepHelper.startFlow(this);
    }

    @Override
    public void onLoginEnd() {
        LoginStepHelper.finishFlow(this);
    }

    @Override
    public void onLoginReset() {
        LoginStepHelper.resetFlow(this);
    }

    @Override
    public void onLoginSuccess(UserBaseInfoBean userInfoBean) {
    }

    @Override
    public void onLoginCancel() {
    }

    /**
     * 登录提交
     */
    public final void submitLogin() {
        account = mobileInput.getText().toString();
        password = passwordInput.getText().toString();
        // Checks run in order and stop at the first failure: empty account, empty password, then
        // length. So "12345" gets the six-character message and "123456" passes; length is the
        // only rule applied to the password's content.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToastText(context, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToastText(context, "请输入密码");
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showToastText(context, "请输入6位及以上的数字和密码");
            return;
        }
        // The dialog is shown only after every check passes, so rejected input never opens it.
        if (progressDialog != null) {
            progressDialog.show();
        }
        presenter.loginWithPassword(account, password, new LoginResultListener(this));
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id; tv_login, tv_pass and iv_close are the views registered with this
        // listener in onCreate.
        int i = v.getId();
        if (i == R.id.tv_login) {
            // 账号密码登录
            submitLogin();
        } else if (i == R.id.tv_pass) {
            // 进入到密码重置页面
            Intent intent = new Intent(context, ResetPasswordActivity.class);
            // account holds the last-login value loaded in onCreate or the text captured by the
            // latest submitLogin, which is not necessarily what the field shows now.
            intent.putExtra("key_intent_data_mobile", account);
            startActivity(intent);
        } else if (i == R.id.iv_close) {
            // 关闭
            finish();
        }
    }

    /**
     * Static accessors give helper classes that hold only this activity access to the account and
     * password fields.
     */
    public static EditTextWithDelete getPasswordEt(LoginByAccountActivity activity) {
        return activity.passwordInput;
    }

    public static EditTextWithDelete getTvAccount(LoginByAccountActivity activity) {
        return activity.mobileInput;
    }

    /** The line under the account that suggests the e-mail domain. */
    public static TextView getTvAccountSuggest(LoginByAccountActivity activity) {
        return activity.hintView;
    }

    /**
     * Lets helpers outside the class enable or disable the login button.
     */
    public static void setBtnLoginEnabled(LoginByAccountActivity activity, boolean enabled) {
        activity.loginButton.setEnabled(enabled);
    }

    public static void setTypeface(LoginByAccountActivity activity, TextView view) {
        activity.applyDinTypeface(view);
    }

    /**
     * Loads D-DIN-Bold.ttf from assets on every call. If loading fails, the stack trace is printed
     * and the view keeps its current typeface.
     */
    public final void applyDinTypeface(TextView view) {
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "D-DIN-Bold.ttf");
            view.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the page directly, and no result is set here.
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action submits and consumes the event; other actions return false, so the
        // keyboard's default handling continues.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitLogin();
            return true;
        }
        return false;
    }
}

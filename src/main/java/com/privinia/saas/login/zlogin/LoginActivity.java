/*
 * Phone-number login page that puts every login route behind an agreement checkbox and hands the
 * signed-in user back to its caller. initView wires the clicks and shows the app name and the
 * cached icon. It also builds the agreement line and starts the carrier phone prefetch, whose
 * token arrives through handleToken. onClick routes to one-click, third-party, assist,
 * bottom-sheet or account login, and the LoginResultCallback methods drive the progress dialog. A
 * success, or result code 128 from the account page, ends this page with RESULT_OK and the user
 * info.
 */
package com.privinia.saas.login.zlogin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.geetest.onelogin.OneLoginHelper;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.saas.login.R;
import com.privinia.saas.login.data.UserBaseInfoBean;
import com.privinia.saas.login.views.ProgressDialog;

import e.j.i.device.DensityUtils;
import privinia.login.bridge.LoginManager;
import app.login.callback.LoginResultCallback;
import app.login.callback.LoginStepHelper;
import login.carrier.CarrierAgreement;
import login.viewbinding.PhoneLoginBinding;
import login.model.LoginParams;
import login.handler.LoginRequestManager;
import app.login.ui.HybridUrlSpan;
import app.login.ui.LoginBottomSheetFragment;
import app.login.ui.LoginButtonSpan;
import app.login.ui.LoginCheckedListener;
import app.login.ui.PrivacyPolicySpan;
import app.login.ui.SecurityPhoneCallback;
import app.login.ui.UserAgreementSpan;
import app.common.util.ToastUtils;

/**
 * @Desc 手机号登录页
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, LoginResultCallback {

    /**
     * Created in initView with this activity; the subtitle click starts its one-click login.
     */
    public LoginRequestManager presenter;

    public PhoneLoginBinding binding;

    public ProgressDialog progressDialog;

    /**
     * 协议文案
     */
    public String agreementText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons need API 23 (M); older releases get only the stable fullscreen
        // layout, so content draws behind the transparent status bar.
        final int visibility;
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
        binding = PhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    /**
     * Lets helper classes that receive this activity reach its view binding.
     */
    public static PhoneLoginBinding getViews(LoginActivity activity) {
        return activity.binding;
    }

    /**
     * Keeps the one-click login's pre-fetched token for the carrier login.
     */
    public static void handleToken(LoginActivity activity, String token) {
        activity.securityPhoneToken = token;
    }

    /**
     * Set through handleToken once the security-phone prefetch started in initView delivers; null
     * before that.
     */
    public String securityPhoneToken;

    private void initView() {
        presenter = new LoginRequestManager(this);
        progressDialog = new ProgressDialog(this);
        binding.iconFirst.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.tipText.setOnClickListener(this);
        binding.iconSecond.setOnClickListener(this);
        binding.iconThird.setOnClickListener(this);
        binding.iconFourth.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.footerText.setText("欢迎使用" + DensityUtils.getAppName(this));
        // The icon's resource id is read from the device cache under key_saas_application_icon,
        // with 0 as the default when nothing is stored.
        binding.avatarImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), new MCacheImpl
                ("key_saas_login_config_follow_device_cache").getInt("key_saas_application_icon", 0)));
        // 防止点击协议链接高亮
        binding.titleText.setHighlightColor(0);
        // The box starts unchecked, so each login action first shows agreementText until the user
        // ticks it. With a null access code, the agreement line lists only the two cached
        // documents.
        binding.agreeCheckBox.setChecked(false);
        applyAgreementText(null);
        // 登录模块协议选中事件
        binding.agreeCheckBox.setOnCheckedChangeListener(new LoginCheckedListener(this));
        // 运营商登录处理
        OneLoginHelper.with().requestSecurityPhone(new SecurityPhoneCallback(this));
    }

    @Override
    public void onLoginStart() {
        // Exceptions from showing or cancelling the dialog are swallowed, so a dialog failure does
        // not escape the login callback.
        try {
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    @Override
    public void onLoginEnd() {
        try {
            progressDialog.cancel();
        } catch (Exception e) {

        }
    }

    @Override
    public void onLoginSuccess(UserBaseInfoBean userInfoBean) {
        ToastUtils.showToastText(this, "登录成功");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_intent_data_user_info", userInfoBean);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
        // The LoginParams event with TYPE_PHONE is posted after finish(), telling EventBus
        // subscribers that the phone route logged in.
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginParams(LoginParams.TYPE_PHONE));
    }

    @Override
    public void onLoginCancel() {
        // Cancelling only hides the progress dialog; the page stays open and no result is set.
        onLoginEnd();
    }

    @Override
    public void onLoginReset() {
        LoginStepHelper.resetFlow(this);
    }

    /**
     * Builds the clickable agreement line and the toast text agreementText from the cached
     * document titles. A third, carrier document is added when accessCode resolves to a
     * CarrierAgreement. Span offsets are sums of the literal lengths, so any change to the wording
     * must be matched in the index arithmetic below.
     */
    public final void applyAgreementText(String accessCode) {
        CarrierAgreement carrier = null;
        // If the lookup throws, the exception is swallowed and carrier stays null, so neither
        // string gets the carrier clause.
        try {
            carrier = CarrierAgreement.valueOf(accessCode);
        } catch (Exception e) {

        }
        // LinkMovementMethod is what lets the clickable spans set below receive taps.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        String sdkName = new MCacheImpl("key_saas_login_config_follow_device_cache")
                .getString("key_user_agreement_title", "用户使用协议");
        String privacyName = new MCacheImpl("key_saas_login_config_follow_device_cache")
                .getString("key_information_protection_policy_title",
                        "“示例商城”个人信息保护政策");
        boolean isCarrier = carrier != null;
        String text = "我已阅读并同意《" + sdkName + "》和《" + privacyName;
        if (isCarrier) {
            text = text + "》、《" + carrier.title;
        }
        text = text + "》，未注册手机验证后自动登录";

        agreementText = "请先阅读并同意《" + sdkName + "》和《" + privacyName + "》";
        if (isCarrier) {
            agreementText = agreementText + "、《" + carrier.title + "》";
        }
        SpannableString spannableString = new SpannableString(text);

        // The seven-character lead-in 我已阅读并同意 gets its own LoginButtonSpan, apart from the
        // document links that follow.
        spannableString.setSpan(new LoginButtonSpan(this), 0, "我已阅读并同意".length(), Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        int providerPoint = "我已阅读并同意".length();
        // The first document's span includes both book-title marks. With the default six-character
        // title 用户使用协议, the span starts at 7 and ends at 8 + 6 + 1 = 15, covering indices 7 to 14.
        int providerPointEnd = "我已阅读并同意《".length() + sdkName.length() + "》".length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color333))
                , providerPoint, providerPointEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), providerPoint, providerPointEnd, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UserAgreementSpan(this), providerPoint, providerPointEnd, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);

        // Skips 》和 so the span starts at the second 《. With the defaults it starts at 8 + 6 + 2 =
        // 16. It ends at 8 + 6 + 3 + 14 + 1 = 32 for the fourteen-character default privacy title,
        // so the closing 》 at index 31 is included.
        int protocolPoint = "我已阅读并同意《".length() + sdkName.length() + "》和".length();
        int protocolPointEnd = "我已阅读并同意《".length() + sdkName.length() + "》和《".length() + privacyName
                .length() + "》".length();
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color333)),
                protocolPoint, protocolPointEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), protocolPoint, protocolPointEnd, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), protocolPoint, protocolPointEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (isCarrier) {
            String url = carrier.url;
            // The carrier span starts after the 》、 that follows the privacy title. With the
            // defaults that is 8 + 6 + 3 + 14 + 2 = 33, and it ends at 33 plus the carrier title
            // length plus 2.
            int point = "我已阅读并同意《".length() + sdkName.length() + "》和《".length() + privacyName.length()
                    + "》、".length();
            int pointEnd = point + "《".length() + carrier.title.length() + "》".length();
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color333)),
                    point, pointEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), point, pointEnd, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new HybridUrlSpan(this, url), point, pointEnd, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.titleText.setText(spannableString);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; results with any other result code leave this page
        // open.
        if (resultCode == 128) {
            // The account login's user info is the result of this page too.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Closing through iconFirst is the only action allowed while the agreement box is
        // unchecked; every other branch shows agreementText instead.
        if (binding.iconFirst == v) {
            finish();
        } else if (binding.actionText == v) {
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtils.showToastText(this, agreementText);
            } else {
                // actionText and iconSecond open the same LoginBottomSheetFragment under the same
                // tag.
                LoginBottomSheetFragment bottomSheetDialog = new LoginBottomSheetFragment(this);
                bottomSheetDialog.show(getSupportFragmentManager(),
                        "LoginBottomSheetDialog");
            }
        } else if (binding.subtitleText == v) {
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtils.showToastText(this, agreementText);
            } else {
                // 唤起运营商认证登录
                presenter.loginWithOneLogin(this);
            }
        } else if (binding.iconFourth == v) {
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtils.showToastText(this, agreementText);
            } else {
                LoginManager.getInstance().loginByThirdParty(this, this);
            }
        } else if (binding.iconThird == v) {
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtils.showToastText(this, agreementText);
            } else {
                LoginManager.getInstance().loginByAssist(this, this);
            }
        } else if (binding.iconSecond == v) {
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtils.showToastText(this, agreementText);
            } else {
                LoginBottomSheetFragment bottomSheetDialog = new LoginBottomSheetFragment(this);
                bottomSheetDialog.show(getSupportFragmentManager(),
                        "LoginBottomSheetDialog");
            }
        } else if (binding.tipText == v) {
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtils.showToastText(this, agreementText);
            } else {
                // Request code 147 starts the account page; its user info comes back through
                // onActivityResult when the result code is 128.
                startActivityForResult(new Intent(this, LoginByAccountActivity.class), 147);
            }
        }
    }
}

/*
 * Entry screen that picks the first-launch route. onCreate finishes at once for a launch carrying
 * one particular intent flag. If the cached guide_permission_introduce count is positive, it goes
 * to MainActivity after one second. Otherwise it shows the privacy agreement dialog, with this
 * activity as the dialog's callback. Agreeing leads through an optional phone-state permission
 * request to the same delayed move to MainActivity, and disagreeing closes this screen.
 */
package com.privinia.client.bjxq.splash;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privinia.client.bjxq.main.MainActivity;
import com.privinia.client.runner.R;
import com.privinia.zzkit.base.BaseActivity;

import app.databinding.detail.BaseViewBinding;
import app.lib.core.cache.CacheManager;
import app.privacy.PrivacyAgreementDialog;
import permission.dialog.PermissionRationaleDialog;
import com.yanzhenjie.permission.AndPermission;

@Route(path = "/base/splash", extras = 4)
public class SplashActivity extends BaseActivity<BaseViewBinding> implements PrivacyAgreementDialog.AgreementListener {
    public PrivacyAgreementDialog agreementDialog;

    @Override
    public void onAgree() {
        // When the isQ boolean resource is true, the permission request is skipped entirely.
        if (getResources().getBoolean(R.bool.isQ)) {
            navigateToMain();
            return;
        }
        // Both grant and denial go to navigateToMain, so the user's permission choice never stops
        // them reaching the main screen.
        AndPermission.with(this).runtime().permission(new String[]{"android.permission.READ_PHONE_STATE"}).rationale(new PermissionRationaleDialog())
                .onGranted(list -> navigateToMain()).onDenied(list -> navigateToMain()).start();
    }

    @Override
    public void onDisagree() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch whose intent flags include bit 4194304 finishes before any layout is inflated.
        if ((getIntent().getFlags() & 4194304) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        if (CacheManager.instance.getInt("guide_permission_introduce", 0) > 0) {
            new LifecycleTimerTask(this).scheduleDelayed(() -> {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            });
            return;
        }
        // The dialog is built once per activity instance, with is_update false, so a repeated show
        // reuses the same object and listener.
        if (agreementDialog == null) {
            this.agreementDialog = new PrivacyAgreementDialog();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_update", false);
            this.agreementDialog.setArguments(bundle);
            this.agreementDialog.setCallback(this);
        }
        this.agreementDialog.show(getSupportFragmentManager(), "agreementDialog");
    }

    public final void navigateToMain() {
        // The timer is bound to this activity's lifecycle, so if the activity is destroyed within
        // the one-second delay, MainActivity is never started.
        new LifecycleTimerTask(this).scheduleDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}

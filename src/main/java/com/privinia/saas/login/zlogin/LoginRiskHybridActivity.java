/*
 * Hybrid risk-verification screen that reports the verification as failed to LoginChecker on back
 * presses, toolbar navigation and destruction.
 */
package com.privinia.saas.login.zlogin;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.privinia.core.zzhybrid.HybridActivity;
import com.privinia.saas.login.R;

import app.login.listener.LoginChecker;

/**
 * @Desc 登录风险验证页面
 */
public class LoginRiskHybridActivity extends HybridActivity {

    @Override
    public void onBackPressed() {
        // Back first walks the web view history; in either case the result is still reported as
        // not verified.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
        LoginChecker.setRiskVerifyResult(this, false);
    }

    @Override
    public void setContentView(View view) {
        // Goes through the AppCompat delegate first, because the toolbar can only be found once
        // the view is set.
        getDelegate().setContentView(view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> {
                LoginChecker.setRiskVerifyResult(LoginRiskHybridActivity.this, false);
                finish();
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginChecker.setRiskVerifyResult(this, false);
    }
}

/*
 * Shows the About screen. It makes the status bar transparent with dark icons, or translucent on
 * older systems, and sets up a toolbar whose up button is handled by AboutCloseListener. One click
 * handler serves the contact, user-agreement, privacy-policy and customer-service views. The
 * privacy label and the toolbar title are built from the app name, and the icon comes from a
 * resource id cached under a login-config key. Clicks open a contact dialog or an agreement web
 * page through SaasRouter, and every click is reported to the analytics helper.
 */
package com.privinia.client.android.module_user.ui;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.module_user.R;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.zzkit.bean.RouterParams;

import app.user.callbacks.AboutCloseListener;
import app.user.callbacks.ContactUsDialog;
import app.data.SaasRouter;
import app.jd.cart.NetworkChecker;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 23 the window draws behind a transparent status bar. LIGHT_STATUS_BAR switches
        // the bar's icons to dark so they stay visible on a light background, and LAYOUT_STABLE
        // with LAYOUT_FULLSCREEN lets content extend under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            setTranslucentStatusBar();
        }
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(null);
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new AboutCloseListener(this));
        }
        View menu_contact = findViewById(R.id.menu_constact);
        if (menu_contact != null) {
            menu_contact.setOnClickListener(this);
        }
        View tv_user_agreement = findViewById(R.id.tv_user_agreement);
        if (tv_user_agreement != null) {
            tv_user_agreement.setOnClickListener(this);
        }
        View tv_privacy_policy = findViewById(R.id.tv_privacy_policy);
        if (tv_privacy_policy != null) {
            tv_privacy_policy.setOnClickListener(this);
        }
        View v_customer_service = findViewById(R.id.textView7);
        if (v_customer_service != null) {
            v_customer_service.setOnClickListener(this);
        }
        final Resources resources = getResources();
        // The privacy label resource is used as a format pattern, with the app name as its one
        // argument; a pattern without a placeholder is shown unchanged.
        String label_privacy_policy =
                String.format(resources.getString(R.string.lable_privacy_policy),
                        resources.getString(R.string.app_name));
        TextView privacyPolicyView = findViewById(R.id.tv_privacy_policy);
        if (privacyPolicyView != null) {
            privacyPolicyView.setText(label_privacy_policy);
        }
        TextView versionView = findViewById(R.id.tv_version);
        if (versionView != null) {
            versionView.setText("Ver:1.1.5");
        }

        ImageView appIconView = findViewById(R.id.imageView1);
        if (appIconView != null) {
            // The icon resource id is read from a cache opened with a login-config key. When
            // nothing is stored there, the default 0 is the id passed to decodeResource.
            MCacheImpl mCacheImpl = new MCacheImpl("key_saas_login_config_follow_device_cache");
            int apkIconResId = mCacheImpl.getInt("key_saas_application_icon", 0);
            appIconView.setImageBitmap(BitmapFactory.decodeResource(getResources(), apkIconResId));
        }
    }

    @TargetApi(19)
    public final void setTranslucentStatusBar() {
        int sdkInt = Build.VERSION.SDK_INT;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each branch checks v for null before reading its id. The two agreement branches differ
        // only in the page path: each appends the app name, passed through NetworkChecker.encode,
        // as the app_name query parameter and opens the page through SaasRouter with empty
        // RouterParams. The tracking call runs after every branch, including for ids that have no
        // branch.
        if (v != null && R.id.menu_constact == v.getId()) {
            ContactUsDialog.getInstance()
                    .showDialog(getSupportFragmentManager(), "constact_us");
        } else if (v != null && R.id.tv_user_agreement == v.getId()) {
            String url = "https://www.partner.example/user_agreement.html?app_name="
                    + NetworkChecker.encode(getResources().getString(com.privinia.zzkit.base.R$string.app_name));
            RouterParams routerParams = new RouterParams();
            SaasRouter.withParams(routerParams).openSaasPage(AboutActivity.this, url);
        } else if (v != null && R.id.tv_privacy_policy == v.getId()) {
            String url = "https://www.partner.example/privacy_agreement.html?app_name="
                    + NetworkChecker.encode(getResources().getString(com.privinia.zzkit.base.R$string.app_name));
            RouterParams routerParams = new RouterParams();
            SaasRouter.withParams(routerParams).openSaasPage(AboutActivity.this, url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setTitle("关于" + getResources().getString(R.string.app_name));
        }
    }
}

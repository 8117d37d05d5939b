/*
 * Lists four permissions and shows, for each, whether the app holds it. The check runs again every
 * time the page resumes, so a change made in the system settings shows on return. ITEMS and
 * PERMISSIONS pair up by index. onCreate hooks every row to one click handler, onResume writes
 * each row's subtitle, and onClick opens the app's details page in the system settings.
 */
package com.privinia.client.android.module_user.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.views.SettingItemView;

import app.user.callbacks.PermissionsSettingsClickListener;

/**
 * Permission settings: whether each permission the app asks for is allowed; a tap opens this
 * app's page in the system settings, where the user changes it.
 */
public class PermissionsSettingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Must keep the same length and order as PERMISSIONS, because index i of each names one row
     * and its permission; a shorter PERMISSIONS array makes onResume throw.
     */
    public static final int[] ITEMS = {R.id.menu_storage, R.id.menu_camera, R.id.menu_phone, R.id.menu_location};
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions_settings);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("权限设置");
        // The back arrow is handled by a separate listener that is given this activity.
        toolbar.setNavigationOnClickListener(new PermissionsSettingsClickListener(this));
        for (int id : ITEMS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (int i = 0; i < ITEMS.length; i++) {
            // Each row's view must be a SettingItemView, or the cast below throws. A granted
            // permission shows 已允许 and anything else shows 去设置.
            boolean allowed = checkSelfPermission(PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED;
            ((SettingItemView) findViewById(ITEMS[i])).setSubTitle(allowed ? "已允许" : "去设置");
        }
    }

    @Override
    public void onClick(View v) {
        // The tapped view is ignored, since every row leads to the same screen. The "package:" URI
        // names this app, so the system opens this app's details screen.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }
}

/*
 * Runs the settings hub. onCreate binds the toolbar and routes five rows through one click
 * handler. onResume asks the image loader for its disk cache size each time and hands the result
 * to SettingsCacheSizeConsumer with this activity, sending errors to IgnoreErrorConsumer. A tap on
 * the cache row clears the memory and disk caches and schedules ClearCacheRunnable. The logout row
 * shows only if LoginChecker reports a login when the page is created.
 */
package com.privinia.client.android.module_user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privinia.client.android.module_user.R;
import com.privinia.client.android.module_user.ui.views.SettingItemView;
import com.privinia.zzkit.base.RP;

import app.login.listener.LoginChecker;
import app.user.callbacks.ClearCacheRunnable;
import app.user.callbacks.IgnoreErrorConsumer;
import app.user.callbacks.SettingsCacheSizeConsumer;
import app.user.callbacks.SettingsCloseListener;
import e.j.i.device.DensityUtils;
import image.loader.ImageLoader;

/**
 * Settings: account and security, permissions, the image cache's size and its clearing, about,
 * and logout.
 */
@Route(path = RP.PATH_ACTIVITY_SETTINGS)
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Bound in onCreate and null before it; it is the row whose subtitle holds the cache size.
     */
    public SettingItemView clearCacheItem;

    /**
     * A static accessor for helpers that hold the activity; it returns null if called before
     * onCreate.
     */
    public static SettingItemView getClearCacheItem(SettingsActivity activity) {
        return activity.clearCacheItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("设置");
        toolbar.setNavigationOnClickListener(new SettingsCloseListener(this));
        clearCacheItem = findViewById(R.id.menu_clear_cache);
        // One listener serves all five rows, and onClick tells them apart by view id.
        for (int id : new int[]{R.id.menu_account, R.id.menu_permissions, R.id.menu_clear_cache, R.id.menu_about, R.id.tv_logout}) {
            findViewById(id).setOnClickListener(this);
        }
        // Decided only here, so a login or logout made while this page stays open is not reflected
        // until the page is created again.
        findViewById(R.id.tv_logout).setVisibility(LoginChecker.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        // The size is fetched again on every resume, so coming back to the page shows a fresh
        // figure.
        super.onResume();
        ((ImageLoader) DensityUtils.getImageLoader()).getDiskCacheSize()
                .subscribe(new SettingsCacheSizeConsumer(this), IgnoreErrorConsumer.instance);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.menu_account) {
            startActivity(new Intent(this, AccountAndSecurityActivity.class));
        } else if (id == R.id.menu_permissions) {
            startActivity(new Intent(this, PermissionsSettingsActivity.class));
        } else if (id == R.id.menu_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.menu_clear_cache) {
            // The loader from DensityUtils must be an ImageLoader, or the cast throws.
            ImageLoader loader = (ImageLoader) DensityUtils.getImageLoader();
            loader.clearMemory();
            // Memory is cleared first, then disk. ClearCacheRunnable runs 500 ms later on the
            // view's queue, given this activity.
            loader.clearDiskCache();
            v.postDelayed(new ClearCacheRunnable(this), 500);
        } else if (id == R.id.tv_logout) {
            // Logs out, then finishes this page. Any id not matched above does nothing.
            LoginChecker.logout();
            finish();
        }
    }
}

/*
 * Handles an incoming URI launch and never stays open. With no URI it just closes. If the cached
 * "guide_permission_introduce" int, default 0, is above 0, it routes to "/base/home" with the URI
 * string as the "scheme" extra. Otherwise it routes to "/base/splash", which drops the URI.
 */
package com.privinia.client.bjxq.scheme;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.router2.RouterService;
import app.router.navigator.impl.RouterNavigator;
import app.lib.core.cache.CacheManager;

public class SchemeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uri data = getIntent().getData();
        if (data == null) {
            // Each branch calls finish(), so this activity is always gone after onCreate whichever
            // route was taken.
            finish();
        } else if (CacheManager.instance.getInt("guide_permission_introduce", 0) > 0) {
            ((RouterNavigator) RouterService.getNavigator()).build("/base/home").postcard.withString("scheme", data.toString()).navigation(this);
            finish();
        } else {
            ((RouterNavigator) RouterService.getNavigator()).build("/base/splash").postcard.navigation(this);
            finish();
        }
    }
}

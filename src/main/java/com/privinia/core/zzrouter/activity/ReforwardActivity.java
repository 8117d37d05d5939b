/*
 * Activity that sets no content of its own. It rebuilds the router postcard from the Intent it was
 * started with and navigates to it, passing the request code from the _RequestCode extra (-1 when
 * absent) and a ReforwardCallback. onNavigationDone finishes the activity unless it is already
 * finishing.
 */
package com.privinia.core.zzrouter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

import app.router2.RouterService;
import app.router.callback.ReforwardCallback;
import app.router.navigator.RouterRegistry;
import app.router.navigator.impl.RouterNavigator;

public class ReforwardActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RouterRegistry registry = RouterService.getNavigator();
        Intent intent = getIntent();
        // The cast requires RouterService.getNavigator to return a RouterNavigator; any other
        // implementation throws ClassCastException here.
        Postcard postcard = ((RouterNavigator) registry).buildFromIntent(intent).postcard;
        postcard.navigation(this, postcard.getExtras().getInt("_RequestCode", -1), new ReforwardCallback(this));
    }

    public void onNavigationDone() {
        if (!isFinishing()) {
            finish();
        }
    }
}

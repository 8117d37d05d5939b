package com.privinia.core.zzrouter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

import app.core.router.service.RouterService;
import app.core.router.service.action.ReforwardCallback;
import app.core.router.service.callback.NavigationCallbackAdapter;
import app.core.router.service.registry.RouterRegistry;
import app.core.router.service.registry.impl.RouterNavigator;

public class ReforwardActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The registry is cast to RouterNavigator to resolve the incoming intent back into a
        // postcard.
        RouterRegistry registry = RouterService.getInstance();
        Intent intent = getIntent();
        Postcard postcard = ((RouterNavigator) registry).resolve(intent).postcard;
        // A missing "_RequestCode" gives -1; the callback is given this activity, presumably so it
        // can be closed once navigation ends.
        postcard.navigation(this, postcard.getExtras().getInt("_RequestCode", -1), new NavigationCallbackAdapter(new ReforwardCallback(this)));
    }

    public void finishIfNotFinishing() {
        if (!isFinishing()) {
            finish();
        }
    }
}

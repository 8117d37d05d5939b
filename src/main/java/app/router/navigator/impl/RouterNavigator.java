/*
 * ARouter provider registered at /zrouter/navigator that turns a path or an incoming Intent into a
 * NavigatorBuilder. buildFromIntent prefers the Intent's data Uri, taking its path and its query
 * parameters, and otherwise uses the _PathTo extra. In both cases the Intent's extras are merged
 * into the postcard afterwards.
 */
package app.router.navigator.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.utils.MapUtils;
import com.alibaba.android.arouter.utils.TextUtils;

import java.util.Map;

import app.router.navigator.RouterRegistry;
import app.router.service.ActivityManager;

@Route(path = "/zrouter/navigator", extras = 9)
public class RouterNavigator
        implements IProvider, RouterRegistry, ActivityManager.ActivityMarker {

    public NavigatorBuilder buildFromIntent(Intent intent) {
        Uri uri = intent.getData();
        NavigatorBuilder builder;
        if (uri == null) {
            // Without a data Uri the route must come from the _PathTo extra, or building fails
            // with IllegalArgumentException.
            String pathTo = intent.getStringExtra("_PathTo");
            if (pathTo != null) {
                builder = new NavigatorBuilder(pathTo);
            } else {
                throw new IllegalArgumentException(
                        "can't create a NavigatorBuilder without uri and path");
            }
        } else {
            builder = new NavigatorBuilder(uri.getPath());
            // Query parameters become string extras. For example, a Uri with path /a/b and query
            // x=1 yields route /a/b with extra x="1".
            Map<String, String> keyValue = TextUtils.splitQueryParameters(uri);
            if (MapUtils.isNotEmpty(keyValue)) {
                for (Map.Entry<String, String> kv : keyValue.entrySet()) {
                    builder.postcard.withString(kv.getKey(), kv.getValue());
                }
            }
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Intent extras are merged after the query parameters, so an extra with the same key
            // overwrites the query value; _PathTo, when present, is copied along with them.
            builder.postcard.getExtras().putAll(bundle);
        }
        builder.postcard.with(builder.postcard.getExtras());
        return builder;
    }

    public NavigatorBuilder build(String path) {
        return new NavigatorBuilder(path);
    }

    @Override
    public void init(Context context) {

    }
}

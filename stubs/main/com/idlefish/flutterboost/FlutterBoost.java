// Stand-in for FlutterBoost (FlutterBoost and the Flutter engine are not served; no Dart runs
// here). setup starts the shared engine, hands it to the app's callback (which registers its
// channels) and keeps the app's delegate; open is a page's push of a Flutter route, which the
// delegate opens; currentActivity is the activity in front, followed through the lifecycle.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    public FlutterBoostDelegate delegate;
    public FlutterEngine engine;
    public Activity currentActivity;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        this.engine = new FlutterEngine();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return engine;
    }

    public Activity currentActivity() {
        return currentActivity;
    }

    /** A push of the Flutter route url with its parameters, as a Dart page or the app asks. */
    public void open(String url, HashMap<String, String> params) {
        delegate.pushFlutterRoute(url, null, params);
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }
}

/*
 * Hosts one feature component picked by the feature_name layout attribute and relays its events as
 * an RxJava stream. setFeatureData finds a provider in the shared FeatureRegistry and builds a
 * feature from the JSON. It forwards the feature's actions into featureEventSubject and attaches
 * this view to it, after detaching any previous feature. When the hosting context is a
 * LifecycleOwner, its destroy event completes the stream.
 */
package com.privinia.core.lego.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.privinia.core.lego.R;
import com.privinia.core.zzuifeature.library.Feature;

import app.feature.FeatureAction;
import app.feature.FeatureProvider;
import app.feature.registry.FeatureRegistry;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

public class FeatureView extends FrameLayout implements DefaultLifecycleObserver {

    public final String featureName;
    public final PublishSubject<FeatureAction> featureEventSubject = PublishSubject.create();
    public Feature feature;

    public FeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a LifecycleOwner context gets this observer; in any other context onDestroy is
        // never called and the stream stays open.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FeatureView, 0, 0);
        // Null when the layout does not set the attribute.
        featureName = typedArray.getString(R.styleable.FeatureView_feature_name);
        typedArray.recycle();
    }

    /**
     * Unchecked cast: the caller chooses T, and a mismatch shows up as a ClassCastException where
     * the result is assigned.
     */
    public <T extends Feature> T getFeature() {
        return (T) feature;
    }

    public void setFeatureData(JSONObject data) {
        if (data == null) {
            // Null data only detaches; the feature field keeps its old value, so getFeature and
            // setFeatureStyle still reach that feature.
            if (feature != null) {
                feature.removeFragment(this);
            }
            return;
        }
        if (feature != null) {
            feature.removeFragment(this);
        }
        FeatureRegistry registry = FeatureRegistry.SingletonHolder.instance;
        FeatureProvider provider = registry.providers.get(featureName);
        // A name with no registered provider, or a provider returning null, clears the previous
        // feature reference after unbinding it.
        feature = provider != null ? provider.createFeature(data, registry.style) : null;
        if (feature == null) {
            return;
        }
        // Each action the feature emits is passed on to subscribers of getFeatureEventObservable.
        feature.subscribe(featureEventSubject::onNext);
        feature.addFragment(this);
    }

    public String getFeatureName() {
        return featureName;
    }

    public Observable<FeatureAction> getFeatureEventObservable() {
        return featureEventSubject;
    }

    public void setFeatureStyle(Feature.Style style) {
        if (getFeature() != null) {
            getFeature().applyStyle(style);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // 结束事件流：将订阅者置为终止状态，并通知尚未取消的订阅者完成
        featureEventSubject.onComplete();
    }

    public static void applyFeatureStyle(FeatureView featureView, Feature.Style style) {
        featureView.setFeatureStyle(style);
    }

    public static void applyFeatureData(FeatureView featureView, JSONObject dataJson) {
        featureView.setFeatureData(dataJson);
    }
}

package com.privinia.core.lego.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.p.d_2;
import c.p.p;

import com.privinia.core.lego.R;
import com.privinia.core.zzuifeature.library.Feature;

import app.feature.FeatureAction;
import app.feature.FeatureProvider;
import app.feature.registry.FeatureRegistry;

import h.b.e_2;
import h.b.i.a_2;

import org.json.JSONObject;

public class FeatureView extends FrameLayout implements d_2 {

    public final String featureName;
    public final a_2<FeatureAction> featureEventSubject = new a_2<>();
    public Feature feature;

    public FeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a lifecycle-owning context registers this view, and only then can e end the event
        // stream.
        if (context instanceof p) {
            ((p) context).getLifecycle().a(this);
        }
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FeatureView, 0, 0);
        // featureName is null when the attribute is absent, and the registry lookup then uses a
        // null key.
        featureName = typedArray.getString(R.styleable.FeatureView_feature_name);
        typedArray.recycle();
    }

    public <T extends Feature> T getFeature() {
        return (T) feature;
    }

    public void setFeatureData(JSONObject data) {
        if (data == null) {
            // Null data unbinds the current feature but keeps the reference, so getFeature and
            // setFeatureStyle still reach it.
            if (feature != null) {
                feature.unbind(this);
            }
            return;
        }
        FeatureRegistry registry = FeatureRegistry.Holder.INSTANCE;
        FeatureProvider provider = registry.providers.get(featureName);
        // A name with no registered provider, or a provider returning null, clears the previous
        // feature reference without unbinding it.
        feature = provider != null ? provider.create(data, registry.config) : null;
        if (feature == null) {
            return;
        }
        // Every feature bound here forwards its events into the same subject, so subscribers keep
        // receiving events across data changes until e runs.
        feature.setEventListener(featureEventSubject::onNext);
        feature.bind(this);
    }

    public String getFeatureName() {
        return featureName;
    }

    public e_2<FeatureAction> getFeatureEventObservable() {
        return featureEventSubject;
    }

    public void setFeatureStyle(Feature.Style style) {
        if (getFeature() != null) {
            getFeature().setStyle(style);
        }
    }

    @Override
    public void e(p owner) {
        // 结束事件流：将订阅者置为终止状态，并通知尚未取消的订阅者完成
        Object current = featureEventSubject.c.get();
        a_2.a_3[] terminated = a_2.a;
        if (current != terminated) {
            // getAndSet swaps in the terminated array atomically, so each subscriber present at
            // that moment is completed exactly once, and later subscribers see the terminal state.
            for (a_2.a_3 subscription : featureEventSubject.c.getAndSet(terminated)) {
                // A subscription whose flag is already set is skipped and gets no onComplete.
                if (!subscription.get()) {
                    subscription.a.onComplete();
                }
            }
        }
    }

    public static void applyFeatureStyle(FeatureView featureView, Feature.Style style) {
        featureView.setFeatureStyle(style);
    }

    public static void applyFeatureData(FeatureView featureView, JSONObject dataJson) {
        featureView.setFeatureData(dataJson);
    }
}

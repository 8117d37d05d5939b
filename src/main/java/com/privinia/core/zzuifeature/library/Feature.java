/*
 * Declares what a screen part does for its host view: addFragment and removeFragment attach it to
 * and detach it from a target View, applyStyle hands it a Style, and subscribe registers the
 * consumer that receives its FeatureAction events.
 */
package com.privinia.core.zzuifeature.library;

import android.os.Parcel;
import android.view.View;

import app.feature.FeatureAction;

import io.reactivex.functions.Consumer;

/**
 * A part of a screen that a FeatureView shows: it is added to and removed from the view, takes a
 * style, and reports its actions to a subscriber.
 */
public interface Feature {

    void addFragment(View target);

    void removeFragment(View target);

    void subscribe(Consumer<FeatureAction> subscriber);

    void applyStyle(Style style);

    class Style {

        public static class Colors {
            public Colors(Parcel parcel) {
            }
        }

        public static class Images {
            public Images(Parcel parcel) {
            }
        }
    }
}

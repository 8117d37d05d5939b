/*
 * Feature provider registered under the name tabbar. It wraps the feature's JSON in a
 * TabBarFragment and passes it as the string argument data, or an empty string when the JSON is
 * null. Type resolution is delegated to FeatureTypes.
 */
package app.home.tabbar;

import android.os.Bundle;

import com.privinia.core.zzuifeature.library.Feature;

import app.feature.FeatureProvider;
import app.feature.FeatureTypes;

import org.json.JSONObject;

public class TabBarFeatureProvider implements FeatureProvider {

    @Override
    public Feature createFeature(JSONObject data, Feature.Style style) {
        TabBarFragment feature = new TabBarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data != null ? data.toString() : "");
        feature.setArguments(bundle);
        return feature;
    }

    @Override
    public String getName() {
        return "tabbar";
    }

    @Override
    public String resolveType(JSONObject data) {
        return FeatureTypes.resolveType(this, data);
    }
}

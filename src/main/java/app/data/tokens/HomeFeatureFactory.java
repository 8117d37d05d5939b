package app.data.tokens;

import android.os.Bundle;

import com.privinia.core.zzuifeature.library.Feature;

import app.feature.FeatureTypes;
import app.feature.FeatureProvider;

import org.json.JSONObject;

/**
 * Creates the {@code homeContent} feature: a {@link HomeFragment} that
 * receives the feature data as its {@code data} argument.
 */
public class HomeFeatureFactory implements FeatureProvider {
    @Override
    public Feature createFeature(JSONObject jsonObject, Feature.Style style) {
        HomeFragment main = new HomeFragment();
        Bundle bundle = new Bundle();
        // With a null object an empty string is stored, which makes the JSONObject parse in
        // HomeFragment throw and fall back to the first page.
        bundle.putString("data", jsonObject != null ? jsonObject.toString() : "");
        main.setArguments(bundle);
        return main;
    }

    @Override
    public String getName() {
        return "homeContent";
    }

    @Override
    public String resolveType(JSONObject componentData) {
        return FeatureTypes.resolveType(this, componentData);
    }
}

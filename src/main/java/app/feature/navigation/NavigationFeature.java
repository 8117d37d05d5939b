/*
 * Provider named "navigation" that turns a layout JSON into an action bar fragment. The type from
 * resolveType picks the fragment: "normal" gives SimpleActionBarFragment and "search" gives
 * SearchActionBarFragment. Both get the layout JSON as the "param1" argument, any other type
 * yields null, and the style argument is not used.
 */
package app.feature.navigation;

import android.os.Bundle;

import com.privinia.core.zzuifeature.library.Feature;

import app.feature.FeatureProvider;
import app.feature.FeatureTypes;

import org.json.JSONObject;

public class NavigationFeature implements FeatureProvider {
    @Override
    public String getName() {
        return "navigation";
    }

    @Override
    public String resolveType(JSONObject layoutJson) {
        return FeatureTypes.resolveType(this, layoutJson);
    }

    @Override
    public Feature createFeature(JSONObject layoutJson, Feature.Style style) {
        String type = resolveType(layoutJson);

        // A null type from resolveType produces no feature, like an unknown type.
        if (type == null) {
            return null;
        }
        // A String switch compares with equals, so matching is case-sensitive: "Normal" falls to
        // default and returns null.
        switch (type) {
            case "normal":
                SimpleActionBarFragment simpleFragment = new SimpleActionBarFragment();
                Bundle simpleBundle = new Bundle();
                simpleBundle.putString("param1", layoutJson.toString());
                simpleFragment.setArguments(simpleBundle);
                return simpleFragment;
            case "search":
                SearchActionBarFragment searchFragment = new SearchActionBarFragment();
                Bundle searchBundle = new Bundle();
                searchBundle.putString("param1", layoutJson.toString());
                searchFragment.setArguments(searchBundle);
                return searchFragment;
            default:
                return null;

        }
    }
}

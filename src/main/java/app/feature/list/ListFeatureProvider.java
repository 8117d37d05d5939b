/*
 * Provider named "list" that builds a ListFragment for any layout. It passes the layout JSON as
 * the "param1" string argument that BaseListFragment parses, and it ignores the style argument.
 */
package app.feature.list;

import android.os.Bundle;

import com.privinia.core.zzuifeature.library.Feature;

import app.feature.FeatureProvider;
import app.feature.FeatureTypes;

import org.json.JSONObject;

public class ListFeatureProvider implements FeatureProvider {


    @Override
    public String getName() {
        return "list";
    }

    @Override
    public String resolveType(JSONObject layoutJson) {
        return FeatureTypes.resolveType(this, layoutJson);
    }



    @Override
    public Feature createFeature(JSONObject layoutJson, Feature.Style style) {
        ListFragment fragment = new ListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", layoutJson.toString());
        fragment.setArguments(bundle);
        return fragment;
    }
}

/*
 * Reads the "type" string from a feature's JSON config; the provider argument is not consulted.
 */
package app.feature;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeatureTypes {
    public static String resolveType(FeatureProvider provider, JSONObject value) {
        String fType = null;
        try {
            // getString throws when the key is missing, and the exception is caught and printed,
            // so callers get null.
            fType = value.getString(
                    "type"
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fType;
    }


}

/*
 * Keeps FeatureProvider objects keyed by their getName value and exposes a shared instance through
 * SingletonHolder. register returns the registry so that calls can be chained.
 */
package app.feature.registry;

import com.privinia.core.zzuifeature.library.Feature;

import app.feature.FeatureProvider;

import java.util.HashMap;
import java.util.Map;

public class FeatureRegistry {

    public final Map<String, FeatureProvider> providers = new HashMap<>();
    public Feature.Style style;

    public static final class SingletonHolder {
        public static final FeatureRegistry instance = new FeatureRegistry();
    }

    public FeatureRegistry register(FeatureProvider provider) {
        // A null provider is ignored, and a second provider with the same name replaces the first.
        if (provider != null)
            providers.put(provider.getName(), provider);
        return this;
    }

}

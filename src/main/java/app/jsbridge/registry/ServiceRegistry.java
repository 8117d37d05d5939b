/*
 * Process-wide static map from a service interface class to one registered implementation.
 */
package app.jsbridge.registry;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {
    public static Map<Class<? extends BridgeService>, BridgeService> services = new HashMap<>();

    public static <T extends BridgeService> T get(Class<T> serviceClass) {
        // Returns null when the class has no entry.
        return services.containsKey(serviceClass) ? (T) services.get(serviceClass) : null;
    }

    public static void register(Class<? extends BridgeService> serviceClass, BridgeService bridgeService) {
        // The first registration for a class wins, and later ones are ignored rather than
        // replacing it.
        if (services.containsKey(serviceClass)) {
            return;
        }
        services.put(serviceClass, bridgeService);
    }
}

/*
 * Root service type with three nested kinds. Only HostService adds a method, which returns a
 * module tag.
 */
package app.jsbridge.registry;

import app.jsbridge.registry.tag.ModuleTag;

public interface BridgeService {
    interface TypedService<T> extends BridgeService {
    }

    interface SingletonService extends BridgeService {
    }

    interface HostService extends BridgeService {
        ModuleTag getHost();
    }
}

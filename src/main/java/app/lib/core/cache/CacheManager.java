package app.lib.core.cache;

import com.privinia.core.zzcache.MCacheImpl;

/**
 * Holds the app's default key-value store.
 */
public class CacheManager {
    /**
     * Created on first use, which must come after MCacheContextProvider.onCreate has set the app
     * context.
     */
    public static final CacheStore instance = new MCacheImpl(null);
}

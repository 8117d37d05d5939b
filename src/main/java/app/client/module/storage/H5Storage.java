/*
 * One shared cache opened under the store name h5_storage when the class first loads.
 */
package app.client.module.storage;

import com.privinia.core.zzcache.MCacheImpl;

/**
 * What pages keep through the bridge's h5_sql action ("storage" puts, "take" reads back).
 */
public class H5Storage {
    public static final MCacheImpl store = new MCacheImpl("h5_storage");
}

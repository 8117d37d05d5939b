package holder.action;

import android.util.SparseArray;

/**
 * Adds holder classes into the given collector.
 */
public interface AtlasRegistrar {

    /**
     * @param collector the collector of holder classes.
     */
    void loadInto(SparseArray<Class<?>> collector);
}

package holder.atlas;

import android.util.SparseArray;

/**
 * Fills the collector with holder classes keyed by type index.
 */
public interface AtlasLoader {

    /**
     * 加载类型索引.
     *
     * @param collector: 类型索引收集表.
     */
    void loadHolderAtlas(SparseArray<Class<?>> collector);
}

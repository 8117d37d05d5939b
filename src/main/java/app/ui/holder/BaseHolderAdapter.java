/*
 * RecyclerView adapter that keeps its items in a list and builds view holders by viewType,
 * searching across atlases. For each atlas id in DefaultAtlas's versions, it tries a cached
 * constructor, then a cached holder class, then loads an atlas class by name to fill the class
 * map. Once a holder class is found, its ViewGroup constructor is cached. Binding passes the item
 * at a position to the holder and prints any failure.
 */
package app.ui.holder;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import holder.action.ActionViewHolder;
import holder.atlas.AtlasLoader;
import holder.atlas.impl.AtlasProvider;
import holder.atlas.impl.DefaultAtlas;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 基础适配器
 */

public abstract class BaseHolderAdapter<HolderBean> extends RecyclerView.Adapter {
    /**
     * Backs getItemCount and binding; setItems and appendItems change it and send the matching
     * change notifications.
     */
    public final List<HolderBean> items;

    public void appendItems(List<HolderBean> newItems) {
        // Read before adding so the notification starts at the first new position; with 5 items
        // and 3 appended, it reports positions 5 to 7.
        int startPosition = getItemCount();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // A null or empty list changes nothing and sends no notification.
        if (newItems != null && !newItems.isEmpty()) {
            int itemCount = newItems.size();
            notifyItemRangeInserted(startPosition, itemCount);
        }
    }

    public BaseHolderAdapter() {
        this.items = new LinkedList<>();
    }

    /**
     * Returns null when no atlas yields a holder for viewType.
     */
    public ActionViewHolder<HolderBean, String> createHolder(ViewGroup itemView, int viewType) {
        DefaultAtlas factory = (DefaultAtlas) AtlasProvider.instance();
        RecyclerView.ViewHolder holder = null;
        // 依次在各个 atlas 中查找 viewType 对应的 Holder，按需加载 atlas 并缓存构造器
        if (factory.versions.size() > 0) {
            Iterator<Integer> iterator = factory.versions.iterator();
            while (holder == null && iterator.hasNext()) {
                int atlasId = iterator.next();
                if (atlasId < 0) {
                    continue;
                }
                SparseArray constructors = factory.constructors.get(atlasId);
                if (constructors != null) {
                    // A cached constructor that produces a holder ends the search for this
                    // viewType.
                    holder = factory.createHolder((Constructor) constructors.get(viewType), itemView);
                    if (holder != null) {
                        break;
                    }
                }
                SparseArray holderClasses = factory.holderClasses.get(atlasId);
                Class holderClass;
                if (holderClasses != null) {
                    holderClass = (Class) holderClasses.get(viewType);
                } else {
                    holderClass = null;
                }
                if (holderClass == null) {
                    AtlasLoader atlas;
                    try {
                        // The class name ends in the atlas id, so id 3 loads HolderAtlas$3; a
                        // class that fails to load or instantiate only skips this atlas.
                        atlas = (AtlasLoader) Class.forName("com.privinia.core.holderx.atlas.HolderAtlas$"
                                + atlasId).newInstance();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        atlas = null;
                    }
                    if (atlas == null) {
                        continue;
                    }
                    SparseArray loadedClasses = factory.holderClasses.get(atlasId);
                    if (loadedClasses == null) {
                        loadedClasses = new SparseArray<>();
                        factory.holderClasses.put(atlasId, loadedClasses);
                    }
                    // Fills this atlas's shared class map in place, which later lookups read
                    // before loading the atlas again.
                    atlas.loadHolderAtlas(loadedClasses);
                    holderClass = (Class) loadedClasses.get(viewType);
                }
                if (holderClass != null) {
                    try {
                        // Holder classes need a public constructor taking a ViewGroup; otherwise
                        // the exception is printed and the search moves on to the next atlas.
                        Constructor constructor = holderClass.getConstructor(ViewGroup.class);
                        if (constructors == null) {
                            constructors = new SparseArray<>();
                            factory.constructors.put(atlasId, constructors);
                        }
                        // Caching the constructor lets the next holder of this viewType skip the
                        // class lookup.
                        constructors.put(viewType, constructor);
                        holder = factory.createHolder(constructor, itemView);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        }
        ActionViewHolder<HolderBean, String> refactoredHolder = (ActionViewHolder<HolderBean, String>) holder;
        if (refactoredHolder != null) {
            refactoredHolder.setHolderType(viewType);
        }
        return refactoredHolder;
    }

    /**
     * Replaces all items, leaving the adapter empty for a null list, and redraws everything.
     */
    public void setItems(List<HolderBean> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ActionViewHolder<HolderBean, String>) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindHolder(ActionViewHolder<HolderBean, String> holder, int position) {
        try {
            // Any Throwable from binding, including an index out of range, is printed and
            // swallowed, so it never reaches RecyclerView.
            holder.bindData(items.get(position));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}

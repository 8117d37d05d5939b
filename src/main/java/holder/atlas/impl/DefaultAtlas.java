/*
 * A singleton holder atlas, created on first access through the nested Holder class. The
 * constructor loads a named class by reflection and reads its static int array VERSIONS. It stores
 * the values in descending order; any failure is printed and leaves the list empty. createHolder
 * builds a holder from a constructor that takes the parent ViewGroup. It returns null when that
 * constructor is null or throws.
 */
package holder.atlas.impl;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import holder.action.ActionViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultAtlas implements Atlas {
    /**
     * Two-level tables keyed by ints, holding holder classes and their constructors.
     */
    public final SparseArray<SparseArray<Class<?>>> holderClasses = new SparseArray<>();
    public final SparseArray<SparseArray<Constructor<ActionViewHolder<?, ?>>>> constructors = new SparseArray<>();
    public final List<Integer> versions = new ArrayList<>();

    private DefaultAtlas() {
        try {
            Class<?> clazz = Class.forName("com.privinia.core.holderx.atlas.HolderAtlasVersionIndex");
            int[] versions = (int[]) clazz.getField("VERSIONS").get(null);
            // A null array leaves versions empty, as does any reflection failure.
            if (null != versions) {
                for (int version : versions) {
                    this.versions.add(version);
                }
                // Example: {3, 1, 2} becomes [3, 2, 1].
                Collections.sort(this.versions, Collections.reverseOrder());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final <T extends RecyclerView.ViewHolder> T createHolder(Constructor<ActionViewHolder<?, ?>> constructor, ViewGroup parent) {
        if (null == constructor) return null;
        try {
            // Needs a one-argument ViewGroup constructor; errors are printed and null is returned.
            return (T) constructor.newInstance(parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    static final class Holder {
        public static final Atlas instance = new DefaultAtlas();
    }
}

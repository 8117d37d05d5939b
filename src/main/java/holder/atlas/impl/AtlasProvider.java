/*
 * Hands out the single lazily created DefaultAtlas as an Atlas.
 */
package holder.atlas.impl;

public final class AtlasProvider {

    public static Atlas instance() {
        return DefaultAtlas.Holder.instance;
    }
}

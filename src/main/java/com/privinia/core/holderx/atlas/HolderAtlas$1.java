/*
 * Fills the holder-class map it is given with two entries, keyed by integer holder type codes,
 * writing into dest rather than returning a map.
 */
package com.privinia.core.holderx.atlas;

import android.util.SparseArray;

import androidx.annotation.Keep;

import holder.atlas.AtlasLoader;

/**
 * Maps integer holder type codes to holder classes; each put replaces any class already stored
 * under the same key in dest.
 */
@Keep
public class HolderAtlas$1 implements AtlasLoader {
	@Override
	public final void loadHolderAtlas(SparseArray<Class<?>> dest) {
		// Keys here also appear in the bean-class registrar, so a code changed in one map must
		// change in the other to keep holder and bean paired.
		dest.put(20001, com.privinia.zzkit.holders.Holder20001.class);
		// SparseArray keeps its keys sorted for lookup, so the order of these put calls does not
		// matter.
		dest.put(12025, com.privinia.zzkit.holders.Holder12025.class);
	}
}

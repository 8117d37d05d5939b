/*
 * Registers ten holder classes into the code-to-class map passed to loadHolderAtlas. It writes
 * into dest and keeps no state of its own.
 */
package com.privinia.core.holderx.atlas;

import android.util.SparseArray;

import androidx.annotation.Keep;

import holder.atlas.AtlasLoader;

/**
 * Adds to the same kind of map as the other closures; if two closures share a key, the one loaded
 * last wins.
 */
@Keep
public class HolderAtlas$2 implements AtlasLoader {
	@Override
	public final void loadHolderAtlas(SparseArray<Class<?>> dest) {
		// Each code appears once in this loader, so within one call no entry overwrites another.
		dest.put(29001, com.privinia.zzkit.holders.Holder29001.class);
		dest.put(28001, com.privinia.zzkit.holders.Holder28001.class);
		dest.put(21001, com.privinia.zzkit.holders.Holder21001.class);
		dest.put(25015, com.privinia.zzkit.holders.Holder25015.class);
		dest.put(27001, com.privinia.zzkit.holders.Holder27001.class);
		dest.put(23005, com.privinia.zzkit.holders.Holder23005.class);
		dest.put(28002, com.privinia.zzkit.holders.Holder28002.class);
		dest.put(29003, com.privinia.zzkit.holders.Holder29003.class);
		dest.put(29002, com.privinia.zzkit.holders.Holder29002.class);
		// Six-digit codes such as 250151 are separate keys from 25015, not variants of it.
		dest.put(250151, com.privinia.zzkit.holders.Holder250151.class);
	}
}

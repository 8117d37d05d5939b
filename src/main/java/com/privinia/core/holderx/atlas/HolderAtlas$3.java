/*
 * Registers eighteen holder classes into dest. The banner, small banner, filter and refresh
 * holders go under codes 1 to 4, and the numbered holders under five- and six-digit codes.
 */
package com.privinia.core.holderx.atlas;

import android.util.SparseArray;

import androidx.annotation.Keep;

import holder.atlas.AtlasLoader;

/**
 * Small codes 1 to 4 sit in the same key space as the five- and six-digit feed codes, so new feed
 * codes must avoid them.
 */
@Keep
public class HolderAtlas$3 implements AtlasLoader {
	@Override
	public final void loadHolderAtlas(SparseArray<Class<?>> dest) {
		dest.put(22010, com.privinia.zzkit.holders.Holder22010.class);
		// Code 4 keeps RefreshHolder apart from the numbered feed holders.
		dest.put(4, com.privinia.zzkit.holders.RefreshHolder.class);
		dest.put(220011, com.privinia.zzkit.holders.Holder220011.class);
		dest.put(22011, com.privinia.zzkit.holders.Holder22011.class);
		dest.put(220031, com.privinia.zzkit.holders.Holder220031.class);
		// The small codes are put out of numeric order, which is harmless because SparseArray
		// keeps its keys sorted.
		dest.put(3, com.privinia.zzkit.holders.FilterViewHolder.class);
		dest.put(22001, com.privinia.zzkit.holders.Holder22001.class);
		dest.put(220021, com.privinia.zzkit.holders.Holder220021.class);
		dest.put(22022, com.privinia.zzkit.holders.Holder22022.class);
		dest.put(220022, com.privinia.zzkit.holders.Holder220022.class);
		dest.put(22002, com.privinia.zzkit.holders.Holder22002.class);
		dest.put(22003, com.privinia.zzkit.holders.Holder22003.class);
		dest.put(220032, com.privinia.zzkit.holders.Holder220032.class);
		dest.put(22012, com.privinia.zzkit.holders.Holder22012.class);
		dest.put(1, com.privinia.zzkit.holders.BannerHolder.class);
		dest.put(220012, com.privinia.zzkit.holders.Holder220012.class);
		dest.put(2, com.privinia.zzkit.holders.SmallBannerHolder.class);
		dest.put(22013, com.privinia.zzkit.holders.Holder22013.class);
	}
}

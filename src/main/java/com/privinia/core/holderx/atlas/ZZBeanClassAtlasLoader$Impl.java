/*
 * Registers eighteen nested holder wrapper and bean classes in a caller-supplied SparseArray under
 * fixed 32-bit int keys, following the AtlasRegistrar loadInto contract. The keys include negative
 * values, and SparseArray.put replaces any class already stored under a key. The caller owns the
 * array and reads the classes back by key after this call.
 */
package com.privinia.core.holderx.atlas;

import android.util.SparseArray;

import androidx.annotation.Keep;

import holder.action.AtlasRegistrar;

@Keep
public final class ZZBeanClassAtlasLoader$Impl implements AtlasRegistrar {
	@Override
	public void loadInto(SparseArray<Class<?>> dest) {
		// Classes are referenced by fully qualified nested names, so the file needs no bean
		// imports.
		dest.put(47653683, com.privinia.zzkit.holders.Holder20001.Wrapper20001.class);
		dest.put(47713295, com.privinia.zzkit.holders.Holder22010.Wrapper22010.class);
		dest.put(1803427515, com.privinia.zzkit.holders.RefreshHolder.RefreshBean.class);
		dest.put(47713296, com.privinia.zzkit.holders.Holder22011.Wrapper22011.class);
		dest.put(47683474, com.privinia.zzkit.holders.Holder21001.Wrapper21001.class);
		// Negative keys are valid, and SparseArray orders them before the positive keys.
		dest.put(-645334139, com.privinia.zzkit.holders.FilterViewHolder.FilterComponent.class);
		dest.put(46789810, com.privinia.zzkit.holders.Holder12025.Wrapper12025.class);
		dest.put(47713265, com.privinia.zzkit.holders.Holder22001.Wrapper22001.class);
		dest.put(47713328, com.privinia.zzkit.holders.Holder22022.Wrapper22022.class);
		dest.put(47713266, com.privinia.zzkit.holders.Holder22002.Wrapper22002.class);
		dest.put(47862220, com.privinia.zzkit.holders.Holder27001.Wrapper27001.class);
		dest.put(47713267, com.privinia.zzkit.holders.Holder22003.Wrapper22003.class);
		dest.put(47713297, com.privinia.zzkit.holders.Holder22012.Wrapper22012.class);
		dest.put(-1396342996, com.privinia.zzkit.holders.BannerHolder.BannerBean.class);
		dest.put(47743060, com.privinia.zzkit.holders.Holder23005.Wrapper23005.class);
		dest.put(1481882912, com.privinia.zzkit.holders.Holder250151.Wrapper250151.class);
		dest.put(403997028, com.privinia.zzkit.holders.SmallBannerHolder.SmallBannerBean.class);
		dest.put(47713298, com.privinia.zzkit.holders.Holder22013.Wrapper22013.class);
	}
}

/*
 * Fills a caller-supplied SparseArray with fourteen integer keys, each mapped to a feed bean
 * class, through the AtlasRegistrar loadInto contract. The caller creates and owns the array and
 * must pass it before any lookup. Keys that are already present are replaced, since
 * SparseArray.put overwrites.
 */
package com.privinia.core.holderx.atlas;

import android.util.SparseArray;

import androidx.annotation.Keep;

import com.privinia.zzkit.bean.Feed250151Bean;
import com.privinia.zzkit.bean.Feed25015Bean;
import com.privinia.zzkit.bean.Feed28001Bean;
import com.privinia.zzkit.bean.Feed28002Bean;
import com.privinia.zzkit.bean.Feed29001Bean;
import com.privinia.zzkit.bean.Feed29002Bean;
import com.privinia.zzkit.bean.Feed29003Bean;
import com.privinia.zzkit.holders.beans.Feed12025Bean;
import com.privinia.zzkit.holders.beans.Feed20001Bean;
import com.privinia.zzkit.holders.beans.Feed22001Bean;
import com.privinia.zzkit.holders.beans.Feed22002Bean;
import com.privinia.zzkit.holders.beans.Feed22003Bean;
import com.privinia.zzkit.holders.beans.Feed23005Bean;
import com.privinia.zzkit.holders.beans.Feed27001Bean;

import holder.action.AtlasRegistrar;

@Keep
public final class HolderBeanClassAtlasLoader$Impl implements AtlasRegistrar {
	@Override
	public void loadInto(SparseArray<Class<?>> dest) {
		// Put order does not matter, because SparseArray keeps its keys sorted and looks them up
		// by binary search.
		dest.put(12025, Feed12025Bean.class);
		dest.put(22003, Feed22003Bean.class);
		dest.put(22002, Feed22002Bean.class);
		dest.put(20001, Feed20001Bean.class);
		dest.put(22001, Feed22001Bean.class);
		dest.put(27001, Feed27001Bean.class);
		dest.put(23005, Feed23005Bean.class);
		// Keys 250151 and 25015 are separate entries that map to different classes.
		dest.put(250151, Feed250151Bean.class);
		dest.put(28002, Feed28002Bean.class);
		dest.put(29001, Feed29001Bean.class);
		dest.put(28001, Feed28001Bean.class);
		dest.put(25015, Feed25015Bean.class);
		dest.put(29003, Feed29003Bean.class);
		dest.put(29002, Feed29002Bean.class);
	}
}

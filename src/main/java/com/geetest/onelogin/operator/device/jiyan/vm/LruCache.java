/*
 * Keeps up to maxSize entries in a linked list ordered from most to least recently used, with
 * every access synchronized. put always pushes a new entry to the front, even for a key already
 * present, and trims from the tail. get searches from the front, so the newest entry for a key
 * wins, and it moves the hit to the front.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.Iterator;
import java.util.LinkedList;

public final class LruCache<K, V> {

	public LinkedList entries;
	public int maxSize;
	/**
	 * Sum of entry weights; every entry is given weight 1, so it equals the list length.
	 */
	public int size;

	public LruCache(int maxSize) {
		this.maxSize = maxSize;
		this.entries = new LinkedList();
	}

	public final synchronized boolean put(K key, V value) {
		return insertEntry(key, value, 1);
	}

	public final synchronized V get(K key) {

		// A maxSize of 0 or less turns the cache off: get returns null and put returns false.
		if (entries != null && maxSize > 0) {
			try {
				while (size > maxSize) {
					CacheEntry<K, V> e = (CacheEntry<K, V>) entries.removeLast();
					if (e != null) {
						size -= e.weight;
					}
				}
				Iterator iter = entries.iterator();
				CacheEntry<K, V> e = null;
				while (iter.hasNext()) {
					e = (CacheEntry<K, V>) iter.next();
					if (e != null) {
						// A null key matches only an entry whose key is null.
						if ((key == null && e.key == null) || (key != null && key.equals(e.key))) {
							break;
						}
					}
					e = null;
				}

				if (e != null) {
					// Move the hit to the front of the list.
					entries.remove(e);
					entries.add(0, e);
					e.timestamp = System.currentTimeMillis();
					return e.value;
				}
			} catch (Throwable t) {
				ErrorReporter.getLogger().warn(t);
			}
		}
		return null;
	}

	private synchronized boolean insertEntry(K key, V value, int weight) {

		if (entries != null && maxSize > 0) {
			try {
				CacheEntry<K, V> e = new CacheEntry<K, V>(this, (byte) 0);
				e.key = key;
				e.value = value;
				e.timestamp = System.currentTimeMillis();
				e.weight = 1;
				entries.add(0, e);
				size++;
				// Evict from the tail until the cache fits again.
				while (size > maxSize) {
					CacheEntry<K, V> e0 = (CacheEntry<K, V>) entries.removeLast();
					if (e0 != null) {
						size -= e0.weight;
					}
				}

				return true;
			} catch (Throwable t) {
				ErrorReporter.getLogger().warn(t);
			}
		}
		return false;
	}

}

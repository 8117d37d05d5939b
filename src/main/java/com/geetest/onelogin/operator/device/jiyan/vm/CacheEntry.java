/*
 * Holds one LruCache slot: its key, value, last access time and weight, tied to the owning cache.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class CacheEntry<K, V> {
	public final LruCache owner;
	public K key;
	public V value;
	public long timestamp;
	public int weight;

	public CacheEntry(LruCache owner, byte b) {
		this.owner = owner;
	}

	public CacheEntry(LruCache owner) {
		this.owner = owner;
	}
}

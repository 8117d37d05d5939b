/*
 * Bask feed bean type that adds nothing to BaseBaskBean and uses its fields unchanged.
 */
package com.privinia.zzkit.bean;

public class Feed28002Bean extends BaseBaskBean {
}

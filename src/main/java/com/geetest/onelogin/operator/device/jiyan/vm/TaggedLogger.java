/*
 * Concrete Logger2 that only records the tag it was created with.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class TaggedLogger extends Logger2 {
	public final String tag;

	public TaggedLogger(String tag1) {

		this.tag = tag1;
	}
}

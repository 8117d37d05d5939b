/*
 * Empty Serializable base, so subclasses become serializable by extending it.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.io.Serializable;

public class SerializableBase implements Serializable 
{
	public SerializableBase() {
		super();
	}
}

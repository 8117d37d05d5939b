/*
 * Base for entities backed by a string-keyed map decoded from JSON text.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public abstract class JsonEntity implements Serializable 
{
    public JsonCodec parser;
    public HashMap<String, Object> data;

	public JsonEntity() {
		super();
		this.parser = new JsonCodec();
		this.data = new HashMap<>();
	}

	/**
	 * Null or empty content, or a decode failure, leaves the current map in place (empty for a
	 * fresh entity) and only logs. The entity itself is returned for chaining.
	 */
	public JsonEntity parse(String content) {
		if (!TextUtils.isEmpty(content)) {
			try {
				this.data = this.parser.decode(content);
			} catch (Throwable e) {
				Logger.logger.debug(e, "[SecPure] ==>%s", "Entity analyse exception.");
			}
		}
		return this;
	}
}

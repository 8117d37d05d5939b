/*
 * Generic response envelope holding error code and message strings, a typed payload, and
 * identifier strings.
 */
package com.privinia.core.lego.base;

import androidx.annotation.Keep;

@Keep
public class ResponseBean<T> {
	public String error_code;
	public String error_msg;
	public T payload;
	public String s;
	public String privinia_id;
	public String page_id;
	public String app_key;
}

/*
 * Builds a cache record from a cache response: it copies the token and ticket, marks the record
 * valid and consumed, sets an empty app key and sets an expiry one hour from now.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

//Token 缓存实体类
public final class CacheResult extends CacheData 
{
	public CacheResult(CacheResponse response) {
		setToken(response.getToken());
		setValid(true);
		setAppKey("");
		setExpireTime(System.currentTimeMillis() + 3600000L);
		setTicket(response.ticket);
		markConsumed(true);
	}
}

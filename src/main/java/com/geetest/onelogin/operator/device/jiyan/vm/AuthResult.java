/*
 * Holds an app id and secret, a signer built by the base credential, and an expiry one hour after
 * construction; all are read back through final getters.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public class AuthResult extends BaseCredential 
{
    public String appId;
    public String appSecret;
    public Signer signer;
    public long expireTime;

	/**
	 * The secret comes first and the id second in the argument list.
	 */
	public AuthResult(String appSecret, String appId) {
		super();
		this.appId = appId;
		this.appSecret = appSecret;
		this.signer = createSigner();
		// 3600000 ms is one hour, so an object built at time 1000 expires at 3601000.
		this.expireTime = System.currentTimeMillis() + 3600000L;
	}

	public final String getAppId() {
		return this.appId;
	}

	public final String getAppSecret() {
		return this.appSecret;
	}

	public final Signer getSigner() {
		return this.signer;
	}

	public final long getExpireTime() {
		return this.expireTime;
	}
}

/*
 * Credential for operator authentication. It carries a source id, app id, nonce and a signature
 * that can be set after construction, plus a signer built by the base credential.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public class OperatorAuthResult extends BaseCredential 
{
    public String sourceId;
    public String appId;
    public String signature;
    public String nonce;
    public Signer signer;

	public OperatorAuthResult(String sourceId, String appId, String nonce) {
		// The three-argument form delegates with a null signature.
		this(sourceId, appId, null, nonce);
	}

	public OperatorAuthResult(String sourceId, String appId, String signature, String nonce) {
		super();
		this.sourceId = sourceId;
		this.appId = appId;
		this.signature = null;
		this.nonce = nonce;
		this.signer = createSigner();
	}

	public final void setSignature(String signature) {
		this.signature = signature;
	}

	public final String getAppId() {
		return this.appId;
	}

	public final String getSignature() {
		return this.signature;
	}

	public final String getNonce() {
		return this.nonce;
	}

	public final String getSourceId() {
		return this.sourceId;
	}
}

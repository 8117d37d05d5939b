package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Base of the credentials the operator flow hands on; each carries a signer for its request.
 */
public abstract class BaseCredential extends SerializableBase {
    public final Signer createSigner() {
        return new Signer();
    }
}

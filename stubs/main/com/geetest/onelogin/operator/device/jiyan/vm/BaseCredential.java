// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Base of the credentials the operator flow hands on; each carries a signer for its request.
 */
public abstract class BaseCredential extends SerializableBase {
    public final Signer createSigner() {
        return new Signer();
    }
}

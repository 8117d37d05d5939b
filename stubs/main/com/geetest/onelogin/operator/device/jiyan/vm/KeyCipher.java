// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.math.BigInteger;

/**
 * Plain RSA of a short key: the bytes as a positive number raised to the exponent modulo the
 * modulus, written in the key size's byte length.
 */
public final class KeyCipher {
    public final int bits;

    public KeyCipher(int bits) {
        this.bits = bits;
    }

    public final byte[] encrypt(byte[] data, BigInteger modulus, BigInteger exponent) {
        byte[] raw = new BigInteger(1, data).modPow(exponent, modulus).toByteArray();
        byte[] out = new byte[Math.max(bits / 8, raw.length)];
        System.arraycopy(raw, 0, out, out.length - raw.length, raw.length);
        return out;
    }
}

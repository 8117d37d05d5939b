/*
 * Encrypts text with AES under a caller-supplied key and encodes the cipher bytes with HashCodec.
 * One variant also appends that AES key, RSA-encrypted with a built-in public key and
 * Base64-encoded, so the key travels with the payload.
 */
package com.geetest.onepassv2.crypto;

import com.geetest.onelogin.crypto.AesCipher;
import com.geetest.onelogin.crypto.ByteCodec;
import com.geetest.onelogin.crypto.HashCodec;
import com.geetest.onelogin.crypto.RsaCipher;

import java.security.interfaces.RSAPublicKey;

public class RsaEncryptor {

    /**
     * Base64 text of the public key, parsed again on every encryptWithRsa call.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCV+w9ttzAugqJLWL3SBzVYKmKP\n" +
            "/UztcZS26BAzILeGOw2Fv5BeSSftX2AKlhEw7RxnZX1S7rLrIIVzLeJhEctdEvM0\n" +
            "ffzZboGep+zMQIl3wuxGpOMFGmvZftfsm/YqMsh9BDik3WiSSzMUFtoe8y5ngIF/\n" +
            "JKRbjRJODOU95ObpgwIDAQAB";

    // AES-encrypted payload followed by the RSA-encrypted key
    public static String encryptWithRsa(String plainText, String appKey) {
        // Any failure, including key parsing or RSA encryption, prints the stack trace and yields
        // null.
        try {
            byte[] result = AesCipher.encryptBytes(plainText, appKey);
            return HashCodec.encode(result) +
                    ByteCodec.toBase64(
                            RsaCipher.encrypt(
                                    (RSAPublicKey) RsaCipher.parsePublicKey(PUBLIC_KEY),
                                    appKey.getBytes()
                            )
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String plainText, String authCode) {
        // Runtime exceptions are not caught here, unlike encryptWithRsa.
        byte[] result = AesCipher.encryptBytes(plainText, authCode);

        return String.valueOf(HashCodec.encode(result));
    }

}

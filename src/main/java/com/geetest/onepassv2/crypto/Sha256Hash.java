/*
 * Hashes a string with SHA-256 and returns the digest as hex through ByteCodec.
 */
package com.geetest.onepassv2.crypto;

import com.geetest.onelogin.crypto.ByteCodec;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Hash {

    // returns the input unchanged if SHA-256 is unavailable
    public static String sha256Hex(String input) {
        // getBytes uses the platform default charset, so non-ASCII input may hash differently
        // under other charsets.
        byte[] bytes = input.getBytes();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(bytes);
            return ByteCodec.toHex(md.digest());
        } catch (NoSuchAlgorithmException ignored) {
        }
        return input;
    }

}

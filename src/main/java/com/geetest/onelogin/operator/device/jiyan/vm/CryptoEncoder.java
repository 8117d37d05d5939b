/*
 * Encrypts a text with a fresh random key and attaches that key, itself encrypted by the shared
 * encryptor using the static modulus and exponent. The text is encrypted by DataCipher under the
 * random key, and both results are packed with length prefixes and Base64-encoded. All state is
 * static and is set once when the class loads.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;

public final class CryptoEncoder {
    public static KeyCipher encryptor;

    public static Random random;

    public static BigInteger modulus;

    public static BigInteger exponent;

    static {
        random = new SecureRandom();
        encryptor = new KeyCipher(1024);
        modulus = new BigInteger("d008219b14c84872559aaf9e69d1348175289c186912da64b2393bab376bb0d6b471220cb29cbc9875b148b593eb9d7c4c359549a1aff22f6de9d18d22f0b6cb", 16);
        exponent = new BigInteger("1f228b2b8fbb7317674db20bab1d4b0f0ddb3e1f3a93177f1821c026ffd7c6b782be720a308ab69bf6c631c3c0c4d68bf9d92ddaaf712a032d591ba1c296df13332a23e37b281e5fd9b93ab016dd3efc5de45e264ed692ac63ac40013f507cd272b7aeeb85be9fe2f31f11b8c55d904b5331932c70c7cf3f2b05cb802f6b89a7", 16);
    }

    /**
     * 用随机密钥加密文本，并附上加密后的密钥
     *
     * @return String
     */
    public static String encrypt(String text) throws Throwable {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        // Two big-endian longs give exactly 16 random bytes, which serve as the key for this one
        // call; a new key is drawn on every call.
        dos.writeLong(random.nextLong());
        dos.writeLong(random.nextLong());
        dos.flush();
        dos.close();
        byte[] randomBytes = bos.toByteArray();
        byte[] data = text.getBytes("utf-8");
        bos = new ByteArrayOutputStream();
        dos = new DataOutputStream(bos);
        byte[] encrypt_key = encryptor.encrypt(randomBytes, modulus, exponent);
        // Layout before Base64 is a 4-byte key length, the encrypted key, a 4-byte data length,
        // then the encrypted data, so a reader must parse in this order. NO_WRAP keeps the result
        // on one line.
        dos.writeInt(encrypt_key.length);
        dos.write(encrypt_key);
        byte[] encryptData = DataCipher.encrypt(randomBytes, data);
        dos.writeInt(encryptData.length);
        dos.write(encryptData);
        dos.flush();
        dos.close();
        String result = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        return result;
    }
}

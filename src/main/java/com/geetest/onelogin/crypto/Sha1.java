package com.geetest.onelogin.crypto;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

/**
 * SHA-1 digest, and HMAC-SHA1 built on top of it.
 */
public class Sha1 {
    /**
     * Standard SHA-1 starting words. They are copied into hashState at the start of every digest,
     * so one instance can hash many messages in turn.
     */
    public final int[] initialHash = new int[]{
            0x67452301,
            0xEFCDAB89,
            0x98BADCFE,
            0x10325476,
            0xC3D2E1F0
    };
    public final int[] hashState = new int[initialHash.length];
    // pre-allocate this
    public final int[] schedule = new int[80];

    /**
     * Resets the hash state to the initial values, pads the message and hashes it block by block.
     */
    private int update(byte[] message) {
        // Restart from the initial words. Without this, a second digest on the same instance would
        // continue from the previous result.
        System.arraycopy(initialHash, 0, hashState, 0, initialHash.length);
        byte[] padded = preprocess(message);

        // preprocess always returns a length that is a multiple of 64, so no partial block is ever
        // left over.
        int numBlocks = padded.length / 64;
        for (int i = 0; i < numBlocks; i++) {
            schedule(padded, i);
            hash();
        }
        final int numDigestBytes = 160 / 8;
        return numDigestBytes;
    }

    /**
     * Perform any final pre-processing. The message is padded with a single 1 bit,
     * then 0 bits such that the size of the message is 64 bits less than the size
     * of an exact number of 512b blocks. Finally, the size of the message is
     * appended as a 64b int.
     */
    private byte[] preprocess(byte[] message) {
        int padding;
        int userLength = message.length;

        // padding counts the zero bytes placed after the 0x80 byte. A 3-byte message gets 52
        // zeros, for 3+52+1+8=64 bytes. A 56-byte message gets 63 zeros, for 128 bytes. A 60-byte
        // message gets 59 zeros, also 128.
        if ((userLength % 64) < 56) {
            padding = 55 - (userLength % 64);
        } else if ((userLength % 64) == 56) {
            padding = 63;
        } else {
            padding = 63 - (userLength % 64) + 56;
        }

        int totalLength = userLength + padding + 1 + 8;
        byte[] out = new byte[totalLength];
        System.arraycopy(message, 0, out, 0, userLength);
        int cursor = userLength;

        out[cursor] = (byte) 0x80;
        cursor++;

        // intentionally starting at 1 because the first byte of padding is written before the loop
        for (int i = 1; i <= padding; i++) {
            out[cursor] = (byte) 0x00;
            cursor++;
        }
        // This is the message length in bits. The long multiply keeps inputs of 256 MB and more
        // from overflowing an int.
        long length = userLength * 8L;
        byte firstByte = (byte) (length & 0xff);
        byte secondByte = (byte) ((length >> 8) & 0xff);
        // The bit length is written as a 64-bit big-endian value, most significant byte first.
        out[cursor++] = (byte) (length >> 56);
        out[cursor++] = (byte) ((length >> 48) & 0xff);
        out[cursor++] = (byte) ((length >> 40) & 0xff);
        out[cursor++] = (byte) ((length >> 32) & 0xff);
        out[cursor++] = (byte) ((length >> 24) & 0xff);
        out[cursor++] = (byte) ((length >> 16) & 0xff);
        out[cursor++] = secondByte;
        out[cursor++] = firstByte;

        return out;
    }

    /**
     * Loads block {@code index} of the message into the schedule and expands it to 80 words.
     */
    private void schedule(byte[] message, int index) {
        for (int i = 0; i < 16; i++) {
            schedule[i] = readWord(message, (i * 4) + (index * 64));
        }
        // Each word from 16 to 79 depends on words 3, 8, 14 and 16 back, so the first 16 words
        // must be loaded before this loop runs.
        for (int i = 16; i <= 79; i++) {
            schedule[i] = rotateLeft(schedule[i - 3] ^ schedule[i - 8] ^ schedule[i - 14] ^ schedule[i - 16], 1);
        }
    }

    /**
     * Run the message hash. Note that the {@code schedule} array is cleared (by setting all values to {@code 0}) after the
     * method has completed.
     */
    private void hash() {
        int k;

        int t;

        // The rounds work on a copy. hashState is changed only by the additions after all 80
        // rounds.
        int[] variables = new int[5];
        for (int i = 0; i < variables.length; i++) {
            variables[i] = hashState[i];
        }

        // The four groups of 20 rounds differ only in their constant and mixing function: choose,
        // parity, majority, parity.
        for (int i = 0; i <= 19; i++) {
            k = 0x5A827999;
            t = (rotateLeft(variables[0], 5)) + choose(variables[1], variables[2], variables[3]) + variables[4] + schedule[i] + k;
            variables[4] = variables[3];
            variables[3] = variables[2];
            variables[2] = rotateLeft(variables[1], 30);
            variables[1] = variables[0];
            variables[0] = t;
        }
        for (int i = 20; i <= 39; i++) {
            k = 0x6ED9EBA1;
            t = (rotateLeft(variables[0], 5)) + parity(variables[1], variables[2], variables[3]) + variables[4] + schedule[i] + k;
            variables[4] = variables[3];
            variables[3] = variables[2];
            variables[2] = rotateLeft(variables[1], 30);
            variables[1] = variables[0];
            variables[0] = t;
        }
        for (int i = 40; i <= 59; i++) {
            k = 0x8F1BBCDC;
            t = (rotateLeft(variables[0], 5)) + majority(variables[1], variables[2], variables[3]) + variables[4] + schedule[i] + k;
            variables[4] = variables[3];
            variables[3] = variables[2];
            variables[2] = rotateLeft(variables[1], 30);
            variables[1] = variables[0];
            variables[0] = t;
        }
        for (int i = 60; i <= 79; i++) {
            k = 0xCA62C1D6;
            t = (rotateLeft(variables[0], 5)) + parity(variables[1], variables[2], variables[3]) + variables[4] + schedule[i] + k;
            variables[4] = variables[3];
            variables[3] = variables[2];
            variables[2] = rotateLeft(variables[1], 30);
            variables[1] = variables[0];
            variables[0] = t;
        }

        for (int i = 0; i < variables.length; i++) {
            hashState[i] += variables[i];
        }
        // clear the schedule
        for (int i = 0; i < schedule.length; i++) {
            schedule[i] = 0;
        }
    }

    /**
     * Write a word to a buffer at {@code offset} in big endian order.
     */
    private void writeWord(int word, byte[] buffer, int offset) {
        buffer[offset] = (byte) (word >>> 24);
        buffer[offset + 1] = (byte) (word >>> 16);
        buffer[offset + 2] = (byte) (word >>> 8);
        buffer[offset + 3] = (byte) (word);
    }

    /**
     * Read 4 bytes at {@code offset} into an int as big endian.
     */
    private int readWord(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFF) << 24) | ((buffer[offset + 1] & 0xFF) << 16) | ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
    }

    /**
     * Perform a left rotation of {@code value} by {@code n} bits. No range check is done on {@code n}.
     */
    private int rotateLeft(int value, int n) {
        // Callers pass only 1, 5 or 30.
        return (value << n) | (value >>> (32 - n));
    }

    private int choose(int x, int y, int z) {
        return (x & y) | ((~x) & z);
    }

    private int majority(int x, int y, int z) {
        return (x & (y | z)) | (y & z);
    }

    private int parity(int x, int y, int z) {
        return x ^ y ^ z;
    }

    /**
     * Get the SHA-1 hash of a {@code byte[]}. The hash words are written as big endian.
     */
    private byte[] digest(byte[] message) {
        int numBytes = update(message);
        byte[] hash = new byte[numBytes];
        for (int i = 0; i < hashState.length; i++) {
            writeWord(hashState[i], hash, i * 4);
        }
        return hash;
    }

    /**
     * key is the HMAC key and message is the input. An empty or null key returns null. A key
     * longer than 64 characters is first hashed down to 20 bytes. The key is then padded with
     * zeros to 64 bytes and XORed with 0x36 for the inner hash and 0x5C for the outer hash.
     */
    public static byte[] hmacSha1(String message, String key) {
        if (TextUtils.isEmpty(key)) {
            Log.d("HMAC_SHA1", "when getHmacSHA1,the key is null");
            return null;
        }
        byte[] ipad = new byte[64];
        byte[] opad = new byte[64];
        byte[] kBuffer2;

        final int keyLength = key.length();
        int keyLen2 = keyLength;
        Sha1 sha1 = new Sha1();

        if (keyLen2 > 64) {
            byte[] k = ByteConvert.toBytes(key);
            kBuffer2 = sha1.digest(k);
            keyLen2 = kBuffer2.length;
        } else {
            kBuffer2 = ByteConvert.toBytes(key);
        }

        for (int i = 0; i < kBuffer2.length; i++) {
            ipad[i] = kBuffer2[i];
        }
        for (int j = keyLen2; j < 64; j++) {
            ipad[j] = 0;
        }
        for (int k = 0; k < 64; k++) {
            opad[k] = ipad[k];
        }
        //异或
        for (int i = 0; i < 64; i++) {
            ipad[i] ^= 0x36;
            opad[i] ^= 0x5C;
        }
        // The inner hash must finish before the outer one, because the outer input contains its
        // result.
        byte[] hashIpad = sha1.digest(concat(ipad, ByteConvert.toBytes(message)));
        byte[] concatTemp = concat(opad, hashIpad);
        byte[] finalHash = sha1.digest(concatTemp);

        return finalHash;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] c = new byte[a.length + b.length];
        for (int i = 0; i < a.length; i++) {
            c[i] = a[i];
        }
        for (int j = 0; j < b.length; j++) {
            c[a.length + j] = b[j];
        }
        return c;
    }
    /**
     * Produces two uppercase hex digits per byte, so {0x0A, 0xFF} gives "0AFF". Returns null for
     * null or empty input.
     */
    public static String toHex(byte[] b) {
        StringBuilder hs = new StringBuilder("");
        if(b != null && b.length > 0)
        {
            for (int n = 0; n < b.length; n++) {
                String stmp = Integer.toHexString(b[n] & 0XFF).toUpperCase(Locale.CHINA);
                if (stmp.length() < 2)
                    hs.append(0);
                hs.append(stmp);
            }
            return hs.toString();
        }
        return  null;
    }

}

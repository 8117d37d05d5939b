/*
 * Encrypts data with raw RSA arithmetic, one chunk at a time. Each chunk is placed in a key-sized
 * block with a small length header and raised to exponent mod modulus. The result is written as a
 * 4-byte length followed by the result bytes.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;

public final class RsaEncryptor {
    public int keySize;

    public RsaEncryptor(int keySize) {
        this.keySize = keySize;
    }

    public final byte[] encrypt(byte[] data, BigInteger exponent, BigInteger modulus) throws Throwable {
        // For example, keySize 1024 gives 128-byte blocks and at most 117 data bytes per chunk, so
        // 300 bytes become chunks of 117, 117 and 66.
        int blockSize = this.keySize / 8;
        int maxChunkSize = blockSize - 11;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        int offset = 0;
        // Empty data skips the loop and returns an empty array.
        while (data.length > offset) {
            int chunkLength = Math.min(data.length - offset, maxChunkSize);
            // The input array is reused only when it fits in one chunk; otherwise each chunk is
            // copied out.
            byte[] chunk = (data.length != chunkLength || offset != 0) ? new byte[chunkLength] : data;
            if (chunk != data) {
                System.arraycopy(data, offset, chunk, 0, chunkLength);
            }
            if (chunk.length <= blockSize - 1) {
                byte[] block = new byte[blockSize];
                // Block layout: byte 0 is 1, bytes 1 to 4 hold the chunk length big-endian, the
                // chunk sits right-aligned at the end, and the rest is zero. Setting byte 0 to 1
                // keeps the BigInteger positive.
                block[0] = 1;
                block[1] = (byte) (chunk.length >> 24);
                block[2] = (byte) (chunk.length >> 16);
                block[3] = (byte) (chunk.length >> 8);
                block[4] = (byte) chunk.length;
                System.arraycopy(chunk, 0, block, blockSize - chunk.length, chunk.length);
                BigInteger paddedValue = new BigInteger(block);
                if (paddedValue.compareTo(modulus) <= 0) {
                    // toByteArray has no fixed width, hence the length prefix; e.g. a result whose
                    // top bit is set gains a leading zero byte.
                    byte[] encryptedBlock = paddedValue.modPow(exponent, modulus).toByteArray();
                    dataOutputStream.writeInt(encryptedBlock.length);
                    dataOutputStream.write(encryptedBlock);
                    offset += chunk.length;
                } else {
                    throw new Throwable("the message must be smaller than the modulue");
                }
            } else {
                throw new Throwable("Message too large");
            }
        }
        dataOutputStream.close();
        return byteArrayOutputStream.toByteArray();
    }
}

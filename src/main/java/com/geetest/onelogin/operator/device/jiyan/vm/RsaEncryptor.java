package com.geetest.onelogin.operator.device.jiyan.vm;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;

/**
 * keySize is in bits. Each block carries at most keySize/8 - 11 bytes of plaintext. For example,
 * 1024 bits gives 117 bytes per block.
 */
public final class RsaEncryptor {
    public int keySize;

    public RsaEncryptor(int i) {
        this.keySize = i;
    }

    public final byte[] encrypt(byte[] bArr, BigInteger bigInteger, BigInteger bigInteger2) throws Throwable {
        int i = this.keySize / 8;
        int i2 = i - 11;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        int i3 = 0;
        while (bArr.length > i3) {
            int min = Math.min(bArr.length - i3, i2);
            // The input array is reused as is only when it fits in one block.
            byte[] bArr2 = (bArr.length != min || i3 != 0) ? new byte[min] : bArr;
            if (bArr2 != bArr) {
                System.arraycopy(bArr, i3, bArr2, 0, min);
            }
            if (bArr2.length <= i - 1) {
                // The block layout is a byte of 1, then the 4-byte big-endian chunk length, then
                // the chunk right-aligned at the end.
                byte[] bArr3 = new byte[i];
                bArr3[0] = 1;
                bArr3[1] = (byte) (bArr2.length >> 24);
                bArr3[2] = (byte) (bArr2.length >> 16);
                bArr3[3] = (byte) (bArr2.length >> 8);
                bArr3[4] = (byte) bArr2.length;
                System.arraycopy(bArr2, 0, bArr3, i - bArr2.length, bArr2.length);
                BigInteger bigInteger3 = new BigInteger(bArr3);
                // The padded value must not exceed the modulus for modPow to be reversible.
                if (bigInteger3.compareTo(bigInteger2) <= 0) {
                    byte[] byteArray = bigInteger3.modPow(bigInteger, bigInteger2).toByteArray();
                    // Each ciphertext block has an int length prefix, because
                    // BigInteger.toByteArray lengths vary.
                    dataOutputStream.writeInt(byteArray.length);
                    dataOutputStream.write(byteArray);
                    i3 += bArr2.length;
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

/*
 * Encrypts text with DES under a key built from a string and returns the ciphertext as lowercase
 * hex, two digits per byte. A key shorter than 8 bytes, or any exception, yields "". An empty
 * cipher output yields null.
 */
package e.j.i.codec;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesEncryptor
{
  public static String encrypt(String key, String data)
  {
    // getBytes uses the platform default charset. DESKeySpec reads only the first 8 bytes, so keys
    // sharing that prefix behave the same.
    if ((key != null) && (key.getBytes().length >= 8))
    {
      byte[] keyBytes = key.getBytes();
      String plainText;
      if (data == null) {
        plainText = "";
      } else {
        plainText = data;
      }
      try
      {
        byte[] input = plainText.getBytes();
        SecureRandom random = new SecureRandom();
        DESKeySpec keySpec = new DESKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        SecretKey secretKey = keyFactory.generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("DES");
        // 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKey, random);
        byte[] encrypted = cipher.doFinal(input);
        StringBuilder builder = new StringBuilder();
        String result;
        if ((encrypted != null) && (encrypted.length > 0))
        {
          for (byte b : encrypted)
          {
            String hex = Integer.toHexString(b & 0xFF);
            // Keeps each byte two digits wide: 0x0a becomes "0a" rather than "a".
            if (hex.length() < 2) {
              builder.append(0);
            }
            builder.append(hex);
          }
          result = builder.toString();
        }
        else
        {
          result = null;
        }
        return result;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        return "";
      }
    }
    return "";
  }
}

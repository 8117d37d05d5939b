/*
 * Turns a hex string into bytes, two digits to a byte, and decrypts them with AES keyed by the key
 * string's bytes.
 */
package e.j.i.codec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher
{
  // Decrypts hex-encoded AES (ECB, PKCS5 padding) text with the key's bytes, the counterpart of
  // DesEncryptor's hex output; "" when the key or the text is unusable.
  public static String decrypt(String key, String hexData)
  {
    // An odd length can't split into whole bytes, so "abc" gives "" before any parsing.
    if ((key == null) || (hexData == null) || (hexData.length() % 2 != 0)) {
      return "";
    }
    try
    {
      byte[] input = new byte[hexData.length() / 2];
      for (int i = 0; i < input.length; i++) {
        // Each pair is parsed in base 16 and then narrowed, so "ff" gives 255, stored as byte -1;
        // a non-hex pair throws into the catch.
        input[i] = (byte)Integer.parseInt(hexData.substring(i * 2, i * 2 + 2), 16);
      }
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      // AES takes only 16, 24 or 32 key bytes; any other length throws here and the method returns
      // "".
      cipher.init(2, new SecretKeySpec(key.getBytes(), "AES"));
      return new String(cipher.doFinal(input));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Decodes Base64 text into bytes using a 256-entry lookup table that the static block fills once.
 * decode makes two passes over the characters. The first counts the characters the table accepts
 * so the output array is sized exactly. The second packs their 6-bit values into bytes.
 */
package e.j.i.codec;

public class Base64Codec
{
  public static final byte[] DECODE_TABLE;
  
  static
  {
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    // Every char starts at -1, meaning rejected. Only the letter, digit, '+' and '/' codes get
    // values 0 to 63, so '=' padding and whitespace are skipped.
    DECODE_TABLE = new byte[256];
    int index = 0;
    while (index < 256)
    {
      DECODE_TABLE[index] = -1;
      index += 1;
    }
    index = 65;
    while (index <= 90)
    {
      DECODE_TABLE[index] = ((byte)(index + 0 - 65));
      index += 1;
    }
    index = 97;
    while (index <= 122)
    {
      DECODE_TABLE[index] = ((byte)(index + 26 - 97));
      index += 1;
    }
    index = 48;
    while (index <= 57)
    {
      DECODE_TABLE[index] = ((byte)(index + 52 - 48));
      index += 1;
    }
    byte[] table = DECODE_TABLE;
    table[43] = 62;
    table[47] = 63;
  }
  
  public static byte[] decode(String input)
  {
    // A null input throws here.
    char[] chars = input.toCharArray();
    // characters outside the alphabet are skipped
    int length = chars.length;
    for (char ch : chars)
    {
      if ((ch > 255) || (DECODE_TABLE[ch] < 0)) {
        length -= 1;
      }
    }
    // Four accepted characters give three bytes, a leftover of three adds two bytes, and a
    // leftover of two adds one; "TQ==" has two accepted chars and gives 1 byte.
    int size = length / 4 * 3;
    int remainder = length % 4;
    if (remainder == 3) {
      size += 2;
    }
    byte[] result = new byte[remainder == 2 ? size + 1 : size];
    int written = 0;
    int buffer = 0;
    int bits = 0;
    for (char ch : chars)
    {
      byte value;
      if (ch > 255) {
        value = -1;
      } else {
        value = DECODE_TABLE[ch];
      }
      if (value >= 0)
      {
        bits += 6;
        // Only the low bits are read below, so older bits pushed past the top of the int are never
        // used.
        buffer = buffer << 6 | value;
        if (bits >= 8)
        {
          bits -= 8;
          result[written] = ((byte)(buffer >> bits & 0xFF));
          written += 1;
        }
      }
    }
    if (written == result.length) {
      return result;
    }
    StringBuilder message = new StringBuilder();
    message.append("Miscalculated data length (wrote ");
    message.append(written);
    message.append(" instead of ");
    message.append(result.length);
    message.append(")");
    throw new Error(message.toString());
  }
}

/*
 * Offers hashing, hex encoding and AES helpers. Every MD5 variant ends in one stream reader: a
 * String is encoded as UTF-8, a byte range is wrapped in a ByteArrayInputStream, and the stream is
 * read in 1024-byte chunks. In that path, any failure is logged through ErrorReporter and yields
 * null instead of throwing. The AES helpers assemble the transformation name from pieces, obtain
 * the cipher through getCipher with the "BC" provider, run ECB mode, and let cryptographic
 * exceptions reach the caller.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class ConfigKeys {

	/**
	 * Each byte becomes two lowercase hex digits, so {0x0a, (byte) 0xff} gives "0aff" and the
	 * result is twice the input length; a null array throws NullPointerException.
	 */
	public static String toHex(byte[] bytes) {
		String s = null;
		int length;
		length = bytes.length;
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < length; i++) {
			out.append(String.format("%02x", bytes[i]));
		}
		s = out.toString();
		return s;
	}

	/**
	 * Hashes only the n bytes each read returned, until read reports -1, and returns the 16-byte
	 * digest, or null if reading or the digest lookup fails; the stream is left open for the
	 * caller.
	 */
	public static byte[] md5(InputStream is) {
		byte[] data = null;
		try {
			final int STEP = 0x400;
			byte[] bs = new byte[STEP];
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			int n;
			while ((n = is.read(bs)) != -1) {
				md5.update(bs, 0, n);
			}
			data = md5.digest();
		} catch (Throwable t) {
			ErrorReporter.getLogger().warn(t);
		}
		return data;
	}

	/**
	 * Returns the 20-byte SHA-1 of the UTF-8 text, or null for null or empty input; unlike the MD5
	 * helpers it lets encoding and algorithm exceptions reach the caller.
	 */
	public static byte[] sha1(String content) throws UnsupportedEncodingException, NoSuchAlgorithmException {
		byte[] data = null;
		if (!(TextUtils.isEmpty(content))) {
			byte[] bs = content.getBytes("utf-8");
			MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
			sha1.update(bs);
			data = sha1.digest();
		} else {
			data = null;
		}
		return data;
	}

	/**
	 * Yields a 32-character lowercase hex string, or null when the input or its digest is null.
	 */
	public static String md5Hex(String value) {

		if (value == null) {
			return null;
		}
		byte[] md5 = md5(value);
		if (md5 == null) {
			return null;
		}
		return toHexString(md5);
	}

	/**
	 * Hashes the whole array, with the same null rules as the String overload.
	 */
	public static String md5Hex(byte[] data) {
		if (data == null) {
			return null;
		}
		byte[] md5 = md5(data, 0, data.length);
		if (md5 == null) {
			return null;
		}
		return toHexString(md5);
	}

	/**
	 * Encodes exactly like toHex, two lowercase digits per byte.
	 */
	public static String toHexString(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			sb.append(String.format("%02x", bytes[i]));
		}
		return sb.toString();
	}

	/**
	 * Text is hashed by its UTF-8 bytes, so a non-ASCII character contributes its multibyte form;
	 * an encoding failure is logged and gives null.
	 */
	public static byte[] md5(String value) {
		if (value == null) {
			return null;
		}
		byte[] data = null;
		try {
			byte[] bytes = value.getBytes("utf-8");
			if (bytes != null) {
				data = md5(bytes, 0, bytes.length);
			}
		} catch (Throwable tr) {
			ErrorReporter.getLogger().warn(tr);
		}
		return data;
	}

	/**
	 * off and len pick the range that is hashed; a null buf, or any error, gives null rather than
	 * an exception.
	 */
	public static byte[] md5(final byte[] buf, int off, int len) {
		if(buf == null){
			return null;
		}
		byte[] data = null;
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(buf, off, len);
			data = md5(bais);
			bais.close();
		} catch (Throwable t) {
			ErrorReporter.getLogger().warn(t);
		}
		return data;
	}

	/**
	 * Uses the key bytes as given, so they must already be a valid AES length (16, 24 or 32) or
	 * init throws InvalidKeyException. The buffer size comes from getOutputSize, which with
	 * padding rounds up to the next 16-byte block: 20 input bytes give 32, and 16 give 32 as well.
	 */
	public static byte[] encryptAes(byte[] key, byte[] content) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
		byte[] data = null;
		SecretKeySpec k = new SecretKeySpec(key, "AES");
		StringBuilder sb = new StringBuilder();
		sb.append("AES");
		sb.append("/");
		sb.append("ECB");
		sb.append("/");
		sb.append("PKCS7P");
		sb.append("adding");
		// The pieces join to AES/ECB/PKCS7Padding.
		Cipher c = getCipher(sb.toString(), "BC");
		c.init(Cipher.ENCRYPT_MODE, k);
		byte[] out2 = new byte[c.getOutputSize(content.length)];
		int u = c.update(content, 0, content.length, out2, 0);
		// doFinal writes the padded last block right after the u bytes update already produced,
		// filling the buffer that is returned whole.
		c.doFinal(out2, u);
		data = out2;
		return data;
	}

	/**
	 * Returns null if either argument is null; otherwise returns the ciphertext of content's UTF-8
	 * bytes under a 16-byte key.
	 */
	public static byte[] encryptAes(String key, String content) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
			BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
		byte data[] = null;
		if (key != null && content != null) {

			// The key is cut or zero-padded to 16 bytes.
			byte[] whole = key.getBytes("UTF-8");
			// A 5-byte key such as "abcde" leaves bytes 5 to 15 zero, and a 20-byte key keeps only
			// its first 16, so this always yields AES-128.
			byte[] out = new byte[16];
			System.arraycopy(whole, 0, out, 0, Math.min(whole.length, 16));
			byte[] content_bytes = content.getBytes("UTF-8");
			SecretKeySpec keySpec = new SecretKeySpec(out, "AES");
			StringBuilder sb = new StringBuilder();
			sb.append("AES");
			sb.append("/");
			sb.append("ECB");
			sb.append("/");
			sb.append("PKCS7P");
			sb.append("adding");
			Cipher cipher = getCipher(sb.toString(), "BC");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			byte out2[] = new byte[cipher.getOutputSize(content_bytes.length)];
			int update = cipher.update(content_bytes, 0, content_bytes.length, out2, 0);
			cipher.doFinal(out2, update);

			data = out2;
		}
		return data;
	}

	/**
	 * Returns null when key or content is null, and derives the 16-byte key as encryptAes does.
	 * The cipher runs AES/ECB/NoPadding, so content must be a whole number of 16-byte blocks or
	 * doFinal throws IllegalBlockSizeException.
	 */
	public static String decryptAes(String key, byte[] content) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
		byte[] bs2 = null;
		if (key != null && content != null) {

			byte[] whole = key.getBytes("UTF-8");
			if (whole != null) {
				byte[] out = new byte[16];
				System.arraycopy(whole, 0, out, 0, Math.min(whole.length, 16));

				SecretKeySpec keySpec = new SecretKeySpec(out, "AES");
				StringBuilder sb = new StringBuilder();
				sb.append("AES");
				sb.append("/");
				sb.append("ECB");
				sb.append("/");
				sb.append("NoP");
				sb.append("adding");
				Cipher cipher = getCipher(sb.toString(), "BC");
				cipher.init(Cipher.DECRYPT_MODE, keySpec);

				byte[] out2 = new byte[cipher.getOutputSize(content.length)];
				int update = cipher.update(content, 0, content.length, out2, 0);
				cipher.doFinal(out2, update);
				bs2 = out2;
			}
			// The whole output buffer is decoded as UTF-8 without stripping any bytes.
			return new String(bs2, "UTF-8");
		}
		return null;

	}

	// Prefers an installed provider instance, else looks the provider up by name.
	public static Cipher getCipher(String algorithm, String provider0) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
		// The do-while(false) lets break skip the by-name lookup once a cipher is found. Any
		// failure on the first path, including an unsupported algorithm, is swallowed, so the
		// by-name call below reports it. An empty provider name goes straight to that call, which
		// rejects it with IllegalArgumentException.
		Cipher cipher = null;
		do {
			if (!(TextUtils.isEmpty(provider0))) {
				try {
					Provider provider1;
					provider1 = Security.getProvider(provider0);
					if (provider1 != null) {
						cipher = Cipher.getInstance(algorithm, provider1);
						break;
					}
				} catch (Throwable t) {
				}
			}
			cipher = Cipher.getInstance(algorithm, provider0);
		} while (false);
		return cipher;
	}

}

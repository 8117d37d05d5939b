/*
 * Persists one 11-digit phone number under config key "cn" and reads it back. store permutes the
 * digits, AES-encrypts them with a key derived from the 32-character app key, wraps the ciphertext
 * between that key's two halves and encodes the result with HashCodec. load reverses each step,
 * rebuilding the app key from the outer 16 characters on each side. Disabling the shared singleton
 * deletes the stored value.
 */
package com.geetest.onepassv2.cache;

import android.text.TextUtils;

import com.geetest.onelogin.config.ConfigStore;
import com.geetest.onelogin.crypto.AesCipher;
import com.geetest.onelogin.crypto.HashCodec;
import com.geetest.onelogin.util.IdGenerator;
import com.geetest.onelogin.util.Logger2;

import java.util.Random;

public class SecureCache {
    public static volatile SecureCache instance;
    public boolean enabled = true;
    /**
     * Entry i is the swap partner of position i + 1; applying reverseSwaps in order, or these from
     * last to first, undoes the forward sequence.
     */
    public static final int[] forwardSwaps = {2, 4, 6, 8, 10, 8, 8, 10, 10};
    public static final int[] reverseSwaps = {6, 6, 7, 6, 8, 7, 9, 9, 10};

    public static SecureCache getInstance() {
        if (null == instance) {
            synchronized (SecureCache.class) {
                if (null == instance) {
                    instance = new SecureCache();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when disabled, or when appKey is not 32 characters or phone is not 11; any
     * failure inside is only logged.
     */
    public void store(String appKey, String phone) {
        if (!enabled) return;
        if (TextUtils.isEmpty(appKey)
            || TextUtils.isEmpty(phone)
            || appKey.length() != 32
            || phone.length() != 11) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        try {
            sb.append("\nn1:" + phone);

            String suffix = shuffle(phone);
            sb.append("\nn2:" + suffix);

            String aesKey = IdGenerator.hashHead(appKey);
            String encryptPhone = AesCipher.encrypt(suffix, aesKey);
            sb.append("\nan:" + encryptPhone);

            // The ciphertext sits between appKey[0..16) and appKey[16..32), so load can rebuild
            // the key from the first and last 16 characters without storing it separately.
            String ends = appKey.substring(0, 16);
            String starts = appKey.substring(16);
            String content = ends + encryptPhone + starts;
            String encode = HashCodec.encode(content);
            sb.append("\nc:" + encode);
            ConfigStore.put("cn", encode);

            Logger2.debug(Logger2.tag, "sn:" + sb.toString());
        } catch (Exception e) {
            Logger2.debug(Logger2.tag, "sn exception:" + e + " " + sb.toString());

        }
    }

    /**
     * Returns an empty string when nothing is stored or any step fails; the enabled flag is not
     * checked here.
     */
    public String load() {
        StringBuffer sb = new StringBuffer();
        try {
            String scache = ConfigStore.get("cn", "");
            if (TextUtils.isEmpty(scache)) {
                return "";
            }
            sb.append("c:" + scache);

            String content = HashCodec.decode(scache);

            int length = content.length();
            // Content shorter than 32 characters makes substring throw, and the catch turns that
            // into an empty result.
            int separator = length - 16;
            String ends = content.substring(0, 16);
            String starts = content.substring(separator);
            String encryptedPhone = content.substring(16, separator);
            sb.append("\nan:" + encryptedPhone);
            String key = ends + starts;
            String aesKey = IdGenerator.hashHead(key);
            String phone = AesCipher.decrypt(encryptedPhone, aesKey);
            sb.append("\nn1:" + phone);
            String realPhone = unshuffle(phone);
            sb.append("\nn2:" + realPhone);
            Logger2.debug(Logger2.tag, "gn:" + sb.toString());

            return realPhone;

        } catch (Exception e) {
            Logger2.debug(Logger2.tag, "gn exception:" + e + " " + sb.toString());
        }
        return "";
    }

    private String shuffle(String phone) {
        char[] phones = phone.toCharArray();
        shuffleChars(phones);
        return new String(phones);
    }

    /**
     * Both branches apply the same nine swaps, so the outcome does not depend on the random
     * choice: characters end up in order 0,2,4,6,8,10,1,3,5,7,9, turning "01234567890" into
     * "02468013579".
     */
    private void shuffleChars(char[] phones) {
        Random rand = new Random();
        if (rand.nextBoolean()) {
            swapChars(phones, 1, 2);
            swapChars(phones, 2, 4);
            swapChars(phones, 3, 6);
            swapChars(phones, 4, 8);
            swapChars(phones, 5, 10);
            swapChars(phones, 6, 8);
            swapChars(phones, 7, 8);
            swapChars(phones, 8, 10);
            swapChars(phones, 9, 10);
        } else {
            for (int i = 0; i < forwardSwaps.length; i++) {
                swapChars(phones, i + 1, forwardSwaps[i]);
            }
        }
    }

    /**
     * XOR swap of the two characters; equal indices give a zero mask and leave the array
     * unchanged.
     */
    private void swapChars(char[] phones, int i, int j) {
        char first = phones[i];
        char second = phones[j];
        int mask = first ^ second;
        phones[i] = (char) (first ^ mask);
        phones[j] = (char) (second ^ mask);
    }

    private String unshuffle(String suffix) {
        char[] suffixes = suffix.toCharArray();
        unshuffleChars(suffixes);
        return new String(suffixes);
    }

    /**
     * Each of the three random paths restores the original order: ranks 1 and 2 run the same
     * reverseSwaps sequence, and rank 0 replays forwardSwaps backwards, so "02468013579" returns
     * to "01234567890".
     */
    private void unshuffleChars(char[] suffixes) {
        Random rand = new Random();
        int rank = rand.nextInt(3);
        if ((rank & 0x01) > 0) {
            swapChars(suffixes, 1, 6);
            swapChars(suffixes, 2, 6);
            swapChars(suffixes, 3, 7);
            swapChars(suffixes, 4, 6);
            swapChars(suffixes, 5, 8);
            swapChars(suffixes, 6, 7);
            swapChars(suffixes, 7, 9);
            swapChars(suffixes, 8, 9);
            swapChars(suffixes, 9, 10);
        } else if ((rank & 0x02) > 0) {
            for (int i = 0; i < reverseSwaps.length; i++) {
                swapChars(suffixes, i + 1, reverseSwaps[i]);
            }
        } else {
            for (int i = forwardSwaps.length - 1; i >= 0; i--) {
                swapChars(suffixes, i + 1, forwardSwaps[i]);
            }
        }
    }

    /**
     * Disabling also removes the stored value, so a later load returns an empty string.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            ConfigStore.remove("cn");
        }
    }
}

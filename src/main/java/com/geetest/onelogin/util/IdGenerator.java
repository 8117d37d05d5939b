/*
 * Produces random identifiers and short keys derived from them. generateId hashes a time stamp, a
 * shuffled alphabet and a random number. hashHead and hashTail hash the first and last eight
 * characters of an id and keep a slice of that hash.
 */
package com.geetest.onelogin.util;

import android.text.TextUtils;

import com.geetest.onelogin.crypto.digest.Hasher;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class IdGenerator {

    /**
     * Сгенерировать случайный ID
     *
     * @return ID
     */
    public static String generateId() {
        Random ran = new Random();
        String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // Splitting on the empty pattern yields one-character strings, and the list is backed by
        // the array, so the shuffle below can reorder it in place.
        List<String> arr = Arrays.asList(str.split(""));
        Collections.shuffle(arr);
        String sch = join(arr);
        String id = System.nanoTime() + sch + ran.nextInt(99999);
        id = Hasher.hash(id);
        // An empty hash result falls back to a random UUID string, so callers always get a
        // non-empty id.
        return TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
    }

    public static String hashHead(String id) {
        if (TextUtils.isEmpty(id) || id.length() < 16) {
            return null;
        }
        // For a 20-character id, characters 0 to 7 and 12 to 19 form the 16-character input; at
        // exactly 16 characters the input is the whole id.
        String temp = id.substring(0, 8) + id.substring(id.length() - 8, id.length());
        temp = Hasher.hash(temp);
        return temp.substring(0, 16);
    }

    public static String hashTail(String id) {
        if (TextUtils.isEmpty(id) || id.length() < 16) {
            return null;
        }
        String temp = id.substring(0, 8) + id.substring(id.length() - 8, id.length());
        temp = Hasher.hash(temp);
        return temp.substring(temp.length() - 8, temp.length());
    }

    /**
     * 字符串拼接
     * @param list 集合
     * @return 字符串
     */
    public static String join(List<String> list) {
        if (list == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (String _e : list) {
            sb.append(_e);
        }
        return sb.toString();
    }
}

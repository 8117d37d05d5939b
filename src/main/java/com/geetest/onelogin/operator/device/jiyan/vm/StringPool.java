/*
 * Builds a fixed table of strings once, when the class loads, and serves them by position.
 * decodeAll turns each row of index codes into one string through a lookup alphabet. getString
 * returns the stored string trimmed, or null for a position outside the list.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.ArrayList;

public final class StringPool {
    /**
     * Filled only by the static block, in row order, so position i holds the string built from row
     * i.
     */
    public static final ArrayList<String> decodedStrings = new ArrayList<>();

    static {
        decodeAll();
    }

    public static String getString(int index) {
        // A negative or too large index returns null instead of throwing.
        if (index < 0 || index >= decodedStrings.size())
            return null;
        // Trimming happens on each read; the stored strings keep any surrounding whitespace.
        return decodedStrings.get(index).trim();
    }

    // 每个数组中的下标从字符表取字符, 字符值减 1 后拼成一条字符串
    private static void decodeAll() {
        int[][] codes = {{0, 1, 2, 0},
                {3, 4, 5, 6, 7, 8, 5, 9, 3, 10, 10, 9, 11, 12, 0, 8, 13, 8, 0, 14, 15, 16, 6, 1, 3, 5},
                {12, 17, 6, 6, 1, 4, 0, 11, 12, 0, 8, 13, 8, 0, 14, 15, 16, 6, 1, 3, 5},
                {18, 1, 0, 11, 10, 10, 19, 8, 12, 3, 0, 8, 7, 4}, {20, 2, 14, 2, 0, 1, 21, 20, 22, 8, 4, 20, 2, 17},
                {20, 2, 14, 2, 0, 1, 21, 20, 23, 22, 8, 4, 20, 2, 17},
                {24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 3, 22, 12, 5, 34, 8},
                {28, 31, 35, 33, 25, 35, 33, 26, 35, 33, 27, 35, 33, 28},
                {33, 25, 35, 33, 33, 35, 33, 33, 35, 33, 33, 35, 33, 33, 35, 33, 33},
                {18, 1, 0, 36, 7, 4, 4, 1, 12, 0, 8, 7, 4, 37, 4, 34, 7}, {18, 1, 0, 38, 3, 12, 11, 5, 5, 6, 1, 2, 2},
                {18, 1, 0, 39, 1, 13, 8, 12, 1, 37, 5}, {18, 1, 0, 40, 8, 21, 41, 10, 1, 6, 3, 0, 7, 6},
                {18, 1, 0, 40, 8, 21, 40, 1, 6, 8, 3, 19, 42, 17, 21, 22, 1, 6},
                {18, 1, 0, 40, 17, 22, 2, 12, 6, 8, 22, 1, 6, 37, 5},
                {3, 4, 5, 6, 7, 8, 5, 9, 3, 10, 10, 9, 11, 12, 0, 8, 13, 8, 0, 14, 15, 16, 6, 1, 3, 5},
                {12, 17, 6, 6, 1, 4, 0, 11, 12, 0, 8, 13, 8, 0, 14, 15, 16, 6, 1, 3, 5},
                {20, 11, 4, 5, 6, 7, 8, 5, 20, 5, 3, 0, 3, 43, 44, 20}, {2, 8, 21, 40, 0, 3, 0, 1},
                {18, 1, 0, 40, 8, 21, 40, 0, 3, 0, 1}, {5, 3, 0, 3, 40, 0, 3, 0, 1},
                {18, 1, 0, 39, 3, 0, 3, 40, 0, 3, 0, 1}, {10, 16, 7, 4, 1, 15, 14, 10, 1},
                {18, 1, 0, 45, 16, 7, 4, 1, 15, 14, 10, 1}, {10, 16, 7, 4, 1, 36, 7, 17, 4, 0},
                {18, 1, 0, 45, 16, 7, 4, 1, 36, 7, 17, 4, 0}, {8, 21, 1, 8}, {18, 1, 0, 37, 21, 1, 8}, {21, 1, 8, 5},
                {18, 1, 0, 38, 1, 8, 5}, {18, 1, 0, 39, 1, 13, 8, 12, 1, 37, 5},
                {18, 1, 0, 36, 1, 19, 19, 46, 7, 12, 3, 0, 8, 7, 4}, {8, 21, 2, 8},
                {2, 7, 34, 0, 47, 3, 6, 1, 48, 1, 6, 2, 8, 7, 4},
                {18, 1, 0, 39, 1, 13, 8, 12, 1, 40, 7, 34, 0, 47, 3, 6, 1, 48, 1, 6, 2, 8, 7, 4},
                {2, 8, 21, 40, 1, 6, 8, 3, 19, 42, 17, 21, 22, 1, 6},
                {5, 3, 0, 3, 42, 1, 0, 47, 7, 6, 49, 15, 14, 10, 1},
                {18, 1, 0, 39, 3, 0, 3, 42, 1, 0, 47, 7, 6, 49, 15, 14, 10, 1}, {3, 12, 0, 8, 13, 1, 36, 7, 17, 4, 0},
                {18, 1, 0, 11, 12, 0, 8, 13, 1, 40, 17, 22, 2, 12, 6, 8, 10, 0, 8, 7, 4, 37, 4, 34, 7, 36, 7, 17, 4, 0},
                {18, 1, 0, 11, 12, 0, 8, 13, 1, 40, 17, 22, 2, 12, 6, 8, 10, 0, 8, 7, 4, 37, 4, 34, 7, 46, 8, 2, 0},
                {18, 1, 0, 40, 17, 22, 2, 12, 6, 8, 10, 0, 8, 7, 4, 37, 5}, {8, 12, 12, 37, 5},
                {18, 1, 0, 37, 12, 12, 37, 5}, {4, 17, 21, 22, 1, 6}, {18, 1, 0, 42, 17, 21, 22, 1, 6},
                {12, 3, 6, 6, 8, 1, 6, 42, 3, 21, 1}, {18, 1, 0, 36, 3, 6, 6, 8, 1, 6, 42, 3, 21, 1},
                {18, 1, 0, 40, 8, 21, 40, 19, 7, 0, 37, 4, 5, 1, 23}, {2, 8, 21, 46, 8, 2, 0},
                {0, 1, 19, 1, 10, 16, 7, 4, 14, 50, 2, 17, 22, 2, 12, 6, 8, 10, 0, 8, 7, 4, 50, 2, 1, 6, 13, 8, 12, 1},
                {18, 1, 0, 42, 3, 21, 1}, {18, 1, 0, 42, 1, 0, 47, 7, 6, 49, 15, 14, 10, 1},
                {5, 1, 9, 6, 7, 22, 13, 9, 3, 4, 5, 6, 7, 8, 5, 9, 23, 10, 7, 2, 1, 5, 9, 8, 4, 2, 0, 3, 19, 19, 1, 6},
                {5, 1, 9, 6, 7, 22, 13, 9, 3, 4, 5, 6, 7, 8, 5, 9, 23, 10, 7, 2, 1, 5, 9, 51, 10, 7, 2, 1, 5, 52, 6, 8,
                5, 18, 1},
                {5, 1, 9, 6, 7, 22, 13, 9, 3, 4, 5, 6, 7, 8, 5, 9, 23, 10, 7, 2, 1, 5, 9, 51, 10, 7, 2, 1, 5, 53, 1, 19,
                10, 1, 6, 2}, {23, 10, 7, 2, 1, 5}, {40, 54, 36, 48, 54, 55, 37, 56, 57}, {25, 33, 33, 33, 29},
                {7, 3, 8, 5}, {19, 18, 21, 9, 3, 12, 12, 17, 6, 3, 0, 1, 3, 5, 9, 12, 4, 20, 13, 28, 20, 18, 12, 19},
                {11, 54, 40, 20, 54, 36, 52, 20, 45, 58, 36, 40, 30, 45, 3, 5, 5, 8, 4, 18},
                {11, 54, 40, 20, 54, 36, 52, 20, 42, 7, 45, 3, 5, 5, 8, 4, 18},
                {5, 1, 13, 2, 5, 3, 0, 3, 9, 3, 12, 12, 17, 6, 3, 0, 1, 3, 5, 9, 12, 4}, {38, 7, 22},
                {21, 3, 6, 49, 1, 0, 35, 20, 20, 5, 1, 0, 3, 8, 19, 2, 59, 8, 5, 60, 0, 1, 2, 0},
                {12, 7, 21, 9, 18, 7, 7, 18, 19, 1, 9, 3, 4, 5, 6, 7, 8, 5, 9, 18, 21, 2},
                {34, 18, 21, 9, 3, 12, 12, 17, 6, 3, 0, 1, 3, 5, 9, 12, 4, 20, 13, 28, 20, 18, 12, 34},
                {61, 3, 13, 3, 9, 19, 3, 4, 18, 9, 36, 19, 3, 2, 2, 46, 7, 3, 5, 1, 6}};
        // The bound 69 is fixed rather than codes.length, so it must match the row count; with
        // fewer rows the loop would throw during class initialization.
        for (int i = 0; i < 69; i++) {
            int[] row = codes[i];
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < row.length; j++) {
                // A code at or beyond the alphabet's length throws
                // StringIndexOutOfBoundsException, which aborts class loading.
                builder.append((char) ("uftboespj/qBdwzUivhm0ncy23456789:1g;DJNETPO-!QMxWl`YCIFSGZL@>k".charAt(row[j])
                        - 1));
            }
            decodedStrings.add(builder.toString());
        }
    }
}

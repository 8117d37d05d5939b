/*
 * Builds a fixed table of strings once, when the class is initialized. Each entry is an int array
 * of codes, and decode maps every code to the character at that position in an alphabet string.
 * Entries go into staticPool in the order of the add calls, so an entry's index is its place in
 * that sequence. Callers look entries up by that number through get, which returns the trimmed
 * text or null when the index is out of range.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.ArrayList;

public final class StringPool2 {
  /**
   * After initialization it holds 137 entries, indices 0 through 136. The reference is final but
   * the list is not, and the stored text is untrimmed.
   */
  public final static ArrayList<String> staticPool = new ArrayList<String>();

  /**
   * Returns null instead of throwing for a bad index: get(-1) and get(137) both return null, while
   * get(0) returns the first entry. Trimming happens on each call, so it allocates a new string
   * whenever an entry has leading or trailing characters at or below U+0020.
   */
  public static String get(int index) {
    if (index< 0 || index >= staticPool.size()) {
      return null;
    }
    // trim only strips characters at or below U+0020. Any entry whose first or last code maps to
    // such a character in the alphabet is returned without it.
    return staticPool.get(index).trim();
  }

  static {
    // Index 0. The static block runs once, under the JVM's class-initialization lock, so any
    // thread calling get sees the complete list. A code outside the alphabet's range would make
    // decode throw during initialization, and every later use of the class would then fail.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{0, 1, 2, 1, 3, 4, 5, 0, 6, 7, 8, 0, 1, 9}));
    // Index 1: the same codes as index 0 with one extra code, 10, inserted after the eighth.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{0, 1, 2, 1, 3, 4, 5, 0, 10, 6, 7, 8, 0, 1, 9}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 12, 13, 8, 8, 4, 14, 3, 7, 13, 8, 15, 8, 16, 13}));
    // Index 3; index 4 on the next line has the same codes with one more code, 19, inserted after
    // the third.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 17, 17, 15, 18}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 19, 17, 17, 15, 18}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 20, 21, 14, 22, 23, 23, 24, 4, 1, 1}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{14, 21, 3, 25, 0, 1, 2, 1, 0, 14, 26, 21, 1, 1, 0, 8, 4, 3, 0}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{0, 21, 23, 23, 24, 4, 1, 1}));
    // Index 8. Index 95 uses exactly the same codes, so get(8) and get(95) return equal but
    // separate String objects.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 18, 4, 27, 7, 14, 4, 15, 23}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{21, 8, 23, 24, 13, 7, 23, 28, 13, 1, 28, 17, 2, 1, 3, 4, 5, 29, 24, 13, 30, 4, 24, 3, 7, 4, 1}));
    // Index 10: three codes that also begin many later entries, so those entries start with this
    // same text.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{24, 13, 28, 1, 4, 24, 7, 21, 26, 8, 13}));
    // Index 12; index 13, after the blank line, repeats these codes and adds five more, so it
    // starts with this entry's text.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 17, 7, 5, 31, 30, 4, 24, 21, 3, 13, 24 }));

    // Index 13. The blank lines around it do not affect numbering, which depends only on the order
    // of add calls.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3,17, 7, 5,31, 30, 4, 24,21, 3, 13, 24, 32, 21, 5, 4 }));

    // Index 14. The trailing comma in the array initializer is legal Java and adds no element; the
    // same holds for index 80 and others.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 17, 7, 5, 17, 4, 24, 7, 21, 26, 32, 9, 5, 6, 4, 24,}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 33, 7, 8, 4, 34, 32, 9, 5, 6, 4, 24}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{21, 8, 23, 24, 13, 7, 23, 28, 6, 26, 9, 4, 3, 13, 13, 3, 35, 28, 19, 26, 9, 4, 3, 13, 13, 3, 35, 22, 23, 21, 30, 3, 4, 24}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 18, 4, 16, 21, 9, 26, 3, 22, 23, 21, 30, 3, 4, 24}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 32, 21, 5, 4}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 32, 4, 3, 36, 13, 24, 37, 38, 2, 30, 4}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{30, 5, 25, 26, 7, 1, 3, 25, 30, 21, 14, 37, 21, 11, 4, 1}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 32, 4, 3, 36, 13, 24, 37, 31, 30, 4, 24, 21, 3, 13, 24 }));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{14, 35, 4, 14, 37, 17, 4, 26, 16, 29, 4, 24, 5, 7, 1, 1, 7, 13, 8}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{5, 22, 14, 3, 7, 27, 7, 3, 7, 4, 1}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{1, 3, 13, 30, 30, 4, 23}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 17, 9, 6, 1, 14, 24, 7, 6, 4, 24, 15, 23 }));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 12, 4, 26, 26, 33, 13, 14, 21, 3, 7, 13, 8 }));

    // Index 27. Inserting or removing an add call anywhere above shifts every later index, so
    // callers using fixed numbers would read the wrong entry.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 12, 7, 23}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 33, 21, 14}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{30, 21, 9, 1, 4, 23}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{21, 14, 3, 7, 27, 7, 3, 2}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{21, 8, 23, 24, 13, 7, 23, 28, 21, 30, 30, 28, 22, 14, 3, 7, 27, 7, 3, 2, 38, 35, 24, 4, 21, 23}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{14, 9, 24, 24, 4, 8, 3, 22, 14, 3, 7, 27, 7, 3, 2, 38, 35, 24, 4, 21, 23}));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 22, 30, 30, 26, 7, 14, 21, 3, 7, 13, 8 }));
    StringPool2.staticPool.add(StringPool2.decode(new int[]{11, 4, 3, 17, 14, 21, 8, 39, 4, 1, 9, 26, 3, 1}));

    // Index 35, the longest entry. It is decoded once here, and every later get only trims the
    // stored result.
    StringPool2.staticPool.add(StringPool2.decode(new int[]{17, 17, 15, 18, 40, 19, 17, 17, 15, 18, 40, 35, 4, 1, 1, 7, 23, 40, 21, 8, 41, 30, 18, 13, 5, 21, 7, 8, 15, 23, 40, 14, 21, 30, 21, 6, 7, 26, 7, 3, 7, 4, 1, 40, 26, 4, 27, 4, 26, 40, 16, 24, 4, 41, 9, 4, 8, 14, 2, 40, 14, 35, 21, 8, 8, 4, 26, 42, 7, 23, 3, 35, 40, 14, 4, 8, 3, 4, 24, 43, 24, 4, 41, 44, 40, 14, 4, 8, 3, 4, 24, 43, 24, 4, 41, 34, 40, 3, 7, 5, 4, 1, 3, 21, 5, 30, 40, 1, 4, 4, 8, 40, 7, 1, 22, 9, 3, 13, 45, 13, 7, 8, 12, 21, 8, 23, 7, 23, 21, 3, 4, 40, 8, 9, 5, 15, 30, 12, 13, 8, 16, 7, 11, 43, 21, 7, 26, 9, 24, 4, 1, 40, 6, 26, 21, 14, 37, 33, 7, 1, 3, 38, 7, 5, 4, 1, 3, 21, 5, 30, 40, 9, 8, 3, 24, 9, 1, 3, 4, 23, 40, 8, 9, 5, 12, 13, 8, 8, 4, 14, 3, 7, 13, 8, 40, 8, 9, 5, 46, 1, 21, 11, 4, 40, 23, 7, 1, 3, 21, 8, 14, 4, 12, 5, 40, 23, 7, 1, 3, 21, 8, 14, 4, 17, 23, 12, 5, 40, 16, 26, 21, 11, 1}));
    // Index 36. The extra parentheses around decode here and below have no effect.
    StringPool2.staticPool.add((StringPool2.decode(new int[]{36, 7, 16, 7, 17, 1, 7, 23, 40, 27, 4, 8, 9, 4, 32, 21, 5, 4, 40, 13, 30, 4, 24, 21, 3, 13, 24, 43, 24, 7, 4, 8, 23, 26, 2, 32, 21, 5, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{7, 1, 47, 44, 48, 34, 34, 5, 14, 39, 4, 1, 30, 13, 8, 23, 4, 24 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{21, 8, 41, 30, 33, 7, 8, 4, 1 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{7, 1, 47, 44, 48, 34, 34, 20, 14, 39, 38, 38, 39, 4, 1, 30, 13, 8, 23, 4, 24 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{1, 3, 21, 24, 3, 17, 14, 21, 8 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{0, 30, 24, 13, 14, 0, 14, 30, 9, 7, 8, 16, 13 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{49, 21, 27, 21, 28, 26, 21, 8, 11, 28, 39, 9, 8, 3, 7, 5, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 39, 9, 8, 3, 7, 5, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{4, 10, 4, 14 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 15, 8, 30, 9, 3, 17, 3, 24, 4, 21, 5 })));
    // Index 46. Two codes give a two-character string, because decode emits exactly one character
    // per code.
    StringPool2.staticPool.add((StringPool2.decode(new int[]{1, 35 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{3, 13, 30, 25, 50, 23, 25, 44, 25, 50, 8, 25, 34, 25, 51, 25, 11, 24, 4, 30, 25, 50, 52, 25, 50, 27, 25, 53, 24, 13, 13, 3, 51, 1, 35, 4, 26, 26, 51, 1, 2, 1, 3, 4, 5, 53, 25, 54, 54 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{55, 55, 25, 4, 14, 35, 13 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{4, 14, 35, 13 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{4, 10, 7, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{23, 4, 1, 3, 24, 13, 2 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{0, 30, 24, 13, 14, 0, 3, 3, 2, 0, 23, 24, 7, 27, 4, 24, 1 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 37, 4, 24, 8, 4, 26, 28, 41, 4, 5, 9 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 7, 26, 28, 11, 1, 5, 28, 7, 5, 4, 7, 56, 24, 13, 28, 24, 7, 26, 28, 5, 7, 9, 7, 28, 7, 5, 4, 7, 44, 40, 24, 13, 28, 24, 7, 26, 28, 5, 7, 9, 7, 28, 7, 5, 4, 7, 34, 56, 24, 13, 28, 24, 7, 26, 28, 13, 4, 5, 28, 7, 5, 4, 7, 56, 24, 13, 28, 24, 7, 26, 28, 13, 4, 5, 28, 7, 5, 4, 7, 34, 40, 24, 13, 28, 24, 7, 26, 28, 13, 4, 5, 28, 7, 5, 4, 7, 48 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 1, 5, 28, 1, 7, 5, 28, 13, 30, 4, 24, 21, 3, 13, 24, 28, 7, 5, 1, 7 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 19, 21, 1, 4, 17, 3, 21, 3, 7, 13, 8, 33, 21, 3, 7, 3, 9, 23, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 19, 21, 1, 4, 17, 3, 21, 3, 7, 13, 8, 33, 13, 8, 11, 7, 3, 9, 23, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 19, 21, 1, 4, 17, 3, 21, 3, 7, 13, 8, 15, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 17, 2, 1, 3, 4, 5, 15, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 32, 4, 3, 36, 13, 24, 37, 15, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 32, 4, 7, 11, 35, 6, 13, 24, 7, 8, 11, 12, 4, 26, 26, 15, 8, 16, 13 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 39, 1, 1, 7 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 29, 1, 14 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 20, 4, 5, 13, 24, 2, 15, 8, 16, 13 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 27, 7, 27, 13, 28, 13, 1, 28, 6, 9, 7, 26, 23, 28, 23, 7, 1, 30, 26, 21, 2, 28, 7, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 6, 9, 7, 26, 23, 28, 27, 4, 24, 1, 7, 13, 8, 28, 4, 5, 9, 7 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 5, 7, 9, 7, 28, 9, 7, 28, 27, 4, 24, 1, 7, 13, 8, 28, 8, 21, 5, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 5, 4, 7, 57, 9, 28, 30, 24, 13, 23, 9, 14, 3, 28, 5, 13, 23, 4, 26 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 6, 9, 7, 26, 23, 28, 23, 7, 1, 30, 26, 21, 2, 28, 7, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{58, 47, 59, 44, 48, 59, 44, 60, 59, 44, 61, 59, 44, 58 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{44, 48, 59, 44, 44, 59, 44, 44, 59, 44, 44, 59, 44, 44, 59, 44, 44 })));
    // Index 72: it has the same first eleven codes as index 35 but is a separate, shorter entry.
    StringPool2.staticPool.add((StringPool2.decode(new int[]{17, 17, 15, 18, 40, 19, 17, 17, 15, 18, 40, 14, 21, 30, 21, 6, 7, 26, 7, 3, 7, 4, 1, 40, 26, 4, 27, 4, 26, 40, 16, 24, 4, 41, 9, 4, 8, 14, 2, 40, 14, 35, 21, 8, 8, 4, 26, 42, 7, 23, 3, 35, 40, 14, 4, 8, 3, 4, 24, 43, 24, 4, 41, 44, 40, 14, 4, 8, 3, 4, 24, 43, 24, 4, 41, 34, 40, 3, 7, 5, 4, 1, 3, 21, 5, 30 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{27, 4, 8, 9, 4, 32, 21, 5, 4, 40, 25, 13, 30, 4, 24, 21, 3, 13, 24, 43, 24, 7, 4, 8, 23, 26, 2, 32, 21, 5, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{21, 8, 23, 24, 13, 7, 23, 28, 7, 8, 3, 4, 8, 3, 28, 14, 21, 3, 4, 11, 13, 24, 2, 28, 33, 22, 46, 32, 12, 62, 52, 39 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{0, 22, 8, 23, 24, 13, 7, 23, 0, 23, 21, 3, 21, 40, 25, 0 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{34, 48, 60, 61, 58, 63, 64, 47, 65, 44, 21, 6, 14, 23, 16, 7 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{1, 23, 44, 16, 65, 44, 48, 65, 16, 49, 53, 21, 1, 66, 23, 67, 16, 60, 30, 16, 66, 16, 23, 1, 21, 56, 16, 53, 21, 56, 16, 60, 13, 49, 49, 16, 21, 1, 23, 16, 49, 16, 56, 28, 40 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{68, 68, 8 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 15, 30, 22, 23, 23, 24, 4, 1, 1 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 62, 7, 23, 23, 4, 8, 17, 17, 15, 18, })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 33, 7, 8, 37, 17, 30, 4, 4, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 43, 24, 4, 41, 9, 4, 8, 14, 2 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{1, 7, 5, 17, 3, 21, 3, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 17, 7, 5, 17, 3, 21, 3, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{23, 21, 3, 21, 17, 3, 21, 3, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 18, 21, 3, 21, 17, 3, 21, 3, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{30, 35, 13, 8, 4, 38, 2, 30, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 29, 35, 13, 8, 4, 38, 2, 30, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{30, 35, 13, 8, 4, 12, 13, 9, 8, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 29, 35, 13, 8, 4, 12, 13, 9, 8, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{7, 5, 4, 7 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 15, 5, 4, 7 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{5, 4, 7, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 20, 4, 7, 23 })));
    // Index 95, identical in codes to index 8.
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 18, 4, 27, 7, 14, 4, 15, 23})));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{7, 5, 1, 7 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{1, 13, 16, 3, 36, 21, 24, 4, 69, 4, 24, 1, 7, 13, 8 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 18, 4, 27, 7, 14, 4, 17, 13, 16, 3, 36, 21, 24, 4, 69, 4, 24, 1, 7, 13, 8})));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{1, 7, 5, 17, 4, 24, 7, 21, 26, 32, 9, 5, 6, 4, 24 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{23, 21, 3, 21, 32, 4, 3, 36, 13, 24, 37, 38, 2, 30, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 18, 21, 3, 21, 32, 4, 3, 36, 13, 24, 37, 38, 2, 30, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{21, 14, 3, 7, 27, 4, 12, 13, 9, 8, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 22, 14, 3, 7, 27, 4, 17, 9, 6, 1, 14, 24, 7, 30, 3, 7, 13, 8, 15, 8, 16, 13, 12, 13, 9, 8, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 22, 14, 3, 7, 27, 4, 17, 9, 6, 1, 14, 24, 7, 30, 3, 7, 13, 8, 15, 8, 16, 13, 33, 7, 1, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 17, 9, 6, 1, 14, 24, 7, 30, 3, 7, 13, 8, 15, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{7, 14, 14, 15, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 15, 14, 14, 15, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{8, 9, 5, 6, 4, 24 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 32, 9, 5, 6, 4, 24 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{14, 21, 24, 24, 7, 4, 24, 32, 21, 5, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 12, 21, 24, 24, 7, 4, 24, 32, 21, 5, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 17, 7, 5, 17, 26, 13, 3, 15, 8, 23, 4, 10 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{1, 7, 5, 33, 7, 1, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{3, 4, 26, 4, 30, 35, 13, 8, 2, 68, 1, 9, 6, 1, 14, 24, 7, 30, 3, 7, 13, 8, 68, 1, 4, 24, 27, 7, 14, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{7, 1, 12, 13, 8, 8, 4, 14, 3, 4, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 1, 5, 28, 27, 4, 24, 1, 7, 13, 8, 28, 6, 21, 1, 4, 6, 21, 8, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 30, 24, 13, 23, 9, 14, 3, 28, 6, 13, 21, 24, 23 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 6, 13, 21, 24, 23, 28, 30, 26, 21, 3, 16, 13, 24, 5 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 6, 9, 7, 26, 23, 28, 16, 26, 21, 27, 13, 24 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{0, 30, 24, 13, 14, 0, 8, 4, 3, 0, 23, 4, 27 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 33, 21, 1, 3, 70, 8, 13, 36, 8, 33, 13, 14, 21, 3, 7, 13, 8})));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 30, 1 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{8, 4, 3, 36, 13, 24, 37 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 4, 41, 9, 4, 1, 3, 33, 13, 14, 21, 3, 7, 13, 8, 46, 30, 23, 21, 3, 4, 1})));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{0, 30, 24, 13, 14, 0, 5, 4, 5, 7, 8, 16, 13 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 12, 21, 5, 4, 24, 21, 15, 23, 33, 7, 1, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 12, 21, 5, 4, 24, 21, 12, 35, 21, 24, 21, 14, 3, 4, 24, 7, 1, 3, 7, 14, 1 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 31, 9, 3, 30, 9, 3, 17, 3, 24, 4, 21, 5 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 17, 4, 24, 27, 7, 14, 4, 17, 3, 21, 3, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 32, 24, 17, 3, 21, 3, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{11, 4, 3, 62, 36, 32, 4, 3, 36, 13, 24, 37, 38, 2, 30, 4 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{21, 8, 23, 24, 13, 7, 23, 10, 28, 14, 13, 24, 4, 28, 21, 30, 30, 28, 22, 30, 30, 31, 30, 1, 20, 21, 8, 21, 11, 4, 24, 12, 13, 5, 30, 21, 3 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{30, 4, 24, 5, 7, 1, 1, 7, 13, 8, 38, 13, 31, 30 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{8, 13, 3, 4, 29, 24, 13, 10, 2, 31, 30 })));
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 6, 9, 7, 26, 23, 28, 27, 4, 24, 1, 7, 13, 8, 28, 13, 30, 30, 13, 24, 13, 5 })));
    // Index 136, the last entry, so staticPool.size() is 137 once initialization ends. That is the
    // bound get compares against.
    StringPool2.staticPool.add((StringPool2.decode(new int[]{24, 13, 28, 1, 5, 21, 24, 3, 7, 1, 21, 8, 28, 27, 4, 24, 1, 7, 13, 8})));
  }

  // Maps each index to a character of the alphabet string below.
  private static String decode(final int[] array) {
    // Code n selects the character at position n. The largest code used in the table is 70, so the
    // string must stay longer than 70 characters. Reordering or editing it changes every decoded
    // entry.
    final String s = "/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTR,qWF0JU82j-|E'>&;z5:34H679][_VK";
    final StringBuilder sb = new StringBuilder();
    // The output has exactly one character per input code, so an empty array would yield an empty
    // string.
    for (int i = 0; i < array.length; ++i) {
      // charAt throws StringIndexOutOfBoundsException for a negative code or one at or beyond the
      // alphabet's length, and nothing here catches it.
      sb.append(s.charAt(array[i]));
    }
    return sb.toString();
  }
}

/*
 * Attribute ID array for the ZZHomeNavigation style, plus index constants that give each
 * attribute's position in that array, as used when reading a TypedArray.
 */
package com.privinia.client.zzhomenavgation;

public final class R$styleable {
    /**
     * Entries match the R$attr values in the same order, so index 0 is hintPointColor and index 10
     * is msgPointTextSize.
     */
    public static final int[] ZZHomeNavigation = {2130969012, 2130969013, 2130969054, 2130969055, 2130969058, 2130969076, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276};
    public static final int ZZHomeNavigation_hintPointColor = 0;
    public static final int ZZHomeNavigation_hintPointSize = 1;
    public static final int ZZHomeNavigation_itemIconHeight = 2;
    public static final int ZZHomeNavigation_itemIconPadding = 3;
    public static final int ZZHomeNavigation_itemIconWidth = 4;
    public static final int ZZHomeNavigation_itemTextSize = 5;
    public static final int ZZHomeNavigation_msgPointColor = 6;
    public static final int ZZHomeNavigation_msgPointExtraPadding = 7;
    public static final int ZZHomeNavigation_msgPointHeight = 8;
    public static final int ZZHomeNavigation_msgPointTextColor = 9;
    public static final int ZZHomeNavigation_msgPointTextSize = 10;
}

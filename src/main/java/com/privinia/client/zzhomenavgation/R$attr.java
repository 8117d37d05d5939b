/*
 * Integer resource IDs for the custom attributes that size and color the navigation tabs, their
 * icons, the hint dot and the message badge.
 */
package com.privinia.client.zzhomenavgation;

public final class R$attr {
    /**
     * The same values appear, in this order, in the R$styleable array.
     */
    public static final int hintPointColor = 2130969012;
    public static final int hintPointSize = 2130969013;
    public static final int itemIconHeight = 2130969054;
    public static final int itemIconPadding = 2130969055;
    public static final int itemIconWidth = 2130969058;
    public static final int itemTextSize = 2130969076;
    public static final int msgPointColor = 2130969272;
    public static final int msgPointExtraPadding = 2130969273;
    public static final int msgPointHeight = 2130969274;
    public static final int msgPointTextColor = 2130969275;
    public static final int msgPointTextSize = 2130969276;
}

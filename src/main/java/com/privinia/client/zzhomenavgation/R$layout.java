/*
 * Resource IDs of the navigation bar layout and its per-tab layout.
 */
package com.privinia.client.zzhomenavgation;

public final class R$layout {
    public static final int layout_zzhome_nav = 2131493119;
    public static final int layout_zzhome_nav_tab = 2131493120;
}

/*
 * Integer view IDs for the navigation layouts' children; ZZHomeNavigation finds its container and
 * each tab's child views by these IDs, and zzhome_nav_index keys the index tag on each tab.
 */
package com.privinia.client.zzhomenavgation;

public final class R$id {
    public static final int cl_zzhome_root = 2131296465;
    public static final int iv_zzhome_tab = 2131296816;
    public static final int iv_zzhome_tab_big = 2131296817;
    public static final int ll_zzhome_nav = 2131296886;
    public static final int ll_zzhome_tab_content = 2131296887;
    public static final int tv_zzhome_msg_point = 2131297560;
    public static final int tv_zzhome_tab = 2131297561;
    public static final int v_zzhome_red_point = 2131297604;
    public static final int zzhome_nav_index = 2131297660;
}

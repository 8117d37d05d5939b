/*
 * Menu resource IDs for MenuInflater.inflate run from 0x7F0D0000 to 0x7F0D0003, with type byte
 * 0x0D.
 */
package com.privinia.core.detail_dianping;

public final class R$menu {
    public static final int browser_over_flow = 2131558400;
    public static final int menu_simple_actionbar = 2131558401;
    public static final int share = 2131558402;
    public static final int zdmweb_menu_base = 2131558403;
}

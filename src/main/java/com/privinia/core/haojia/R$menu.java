package com.privinia.core.haojia;

/**
 * Menu resource ids, type byte 0x0D: 2131558400 is 0x7F0D0000, entry 0. Values are inlined into
 * callers at compile time.
 */
public final class R$menu {
    public static final int browser_over_flow = 2131558400;
    public static final int menu_simple_actionbar = 2131558401;
    public static final int share = 2131558402;
    public static final int zdmweb_menu_base = 2131558403;
}

/*
 * Holds an integer constant for each menu resource of this module, used wherever menus are
 * inflated by ID.
 */
package com.privinia.client.android.module_user;

public final class R$menu {
    public static final int browser_over_flow = 2131558400;
    public static final int menu_simple_actionbar = 2131558401;
    public static final int share = 2131558402;
    public static final int zdmweb_menu_base = 2131558403;
}

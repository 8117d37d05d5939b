/*
 * Holds int identifiers for four menu names as compile-time constants, which javac inlines into
 * any class that reads them.
 */
package com.privinia.core.module_comment_library;

public final class R$menu {

    public static final int menu_simple_actionbar = 2131558401;

    // web
    public static final int share = 2131558402;
    public static final int browser_over_flow = 2131558400;
    public static final int zdmweb_menu_base = 2131558403;
}

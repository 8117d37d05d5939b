/*
 * Holds a single named int constant, 2131558403, for one menu entry, read by field name.
 */
package com.privinia.core.compat;

public final class R$menu {
    public static final int zdmweb_menu_base = 2131558403;

    public R$menu() {
    }
}

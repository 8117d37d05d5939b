/*
 * Holds one literal int constant, copied into readers at compile time.
 */
package com.privinia.core.detail_haojia;

public final class R$menu {
    public static final int zdmweb_menu_base = 2131558403;
}

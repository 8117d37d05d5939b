/*
 * Holds the single menu resource id menu_simple_actionbar as an inlined int constant.
 */
package com.privinia.core.lego;

public final class R$menu {
    public static final int menu_simple_actionbar = 2131558401;
}

/*
 * Holds this package's one menu resource ID, with type byte 0x0d, for calls such as
 * MenuInflater.inflate.
 */
package com.privinia.core.detail_product;

public final class R$menu {
    public static final int zdmweb_menu_base=0x7f0d0003;
}

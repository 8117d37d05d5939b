package com.privinia.core.detail_brand;

/**
 * Holds the single int identifier of a menu resource, the kind of value MenuInflater.inflate
 * takes.
 */
public final class R$menu {
    public static final int zdmweb_menu_base = 2131558403;
}

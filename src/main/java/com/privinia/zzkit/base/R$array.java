/*
 * Holds a single array resource identifier, 2130903043, as an inlined compile-time constant.
 */
package com.privinia.zzkit.base;

public final class R$array {
    public static final int popup_menu_with_qr = 2130903043;
}

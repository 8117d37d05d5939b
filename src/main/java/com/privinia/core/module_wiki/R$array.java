/*
 * Holds a single static final int id, popup_menu_with_qr.
 */
package com.privinia.core.module_wiki;

public final class R$array {
    public static final int popup_menu_with_qr = 0x7f030003;
}

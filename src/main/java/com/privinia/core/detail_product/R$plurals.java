/*
 * Holds the one plurals resource ID, with type byte 0x0f, for quantity-based lookups such as
 * Resources.getQuantityString.
 */
package com.privinia.core.detail_product;

public final class R$plurals {
    public static final int mtrl_badge_content_description=0x7f0f0000;
}

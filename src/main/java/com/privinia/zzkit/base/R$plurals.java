/*
 * Holds the single plurals resource ID, for picking quantity-dependent strings.
 */
package com.privinia.zzkit.base;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}

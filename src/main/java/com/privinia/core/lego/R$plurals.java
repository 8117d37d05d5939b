/*
 * Holds one plurals resource id; the count-specific text is chosen at lookup time.
 */
package com.privinia.core.lego;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}

/*
 * Holds one literal int constant that readers inline when compiled.
 */
package com.privinia.core.detail_haojia;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}

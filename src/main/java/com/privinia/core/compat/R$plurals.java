/*
 * Holds one named int constant, 2131689472, which callers reference by field name.
 */
package com.privinia.core.compat;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;

    public R$plurals() {
    }
}

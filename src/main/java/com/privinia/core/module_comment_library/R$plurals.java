/*
 * Holds one int identifier, for mtrl_badge_content_description, as an inlined compile-time
 * constant.
 */
package com.privinia.core.module_comment_library;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}

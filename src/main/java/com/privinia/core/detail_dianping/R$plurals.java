/*
 * The single plurals ID, 0x7F0F0000, is meant to be passed with a count to
 * Resources.getQuantityString.
 */
package com.privinia.core.detail_dianping;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}

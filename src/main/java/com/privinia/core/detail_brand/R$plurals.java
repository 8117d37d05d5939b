package com.privinia.core.detail_brand;

/**
 * Holds one plurals identifier. Resources.getQuantityString pairs it with a count to choose the
 * matching quantity form.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}

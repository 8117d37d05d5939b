/*
 * Holds the id of one plurals resource, read through quantity-aware lookups such as
 * getQuantityString.
 */
package com.privinia.saas.login;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}

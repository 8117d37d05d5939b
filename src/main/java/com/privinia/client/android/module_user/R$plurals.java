/*
 * Holds the ID of the one plurals resource, whose text is chosen by count.
 */
package com.privinia.client.android.module_user;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;
}

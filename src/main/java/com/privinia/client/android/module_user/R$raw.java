/*
 * Holds the integer ID of this module's only raw resource file.
 */
package com.privinia.client.android.module_user;

public final class R$raw {
    public static final int keep = 2131755008;
}

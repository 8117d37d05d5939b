/*
 * The single raw resource ID, 0x7F100000, has type byte 0x10 and entry index 0, for use with
 * Resources.openRawResource.
 */
package com.privinia.core.detail_dianping;

public final class R$raw {
    public static final int keep = 2131755008;
}

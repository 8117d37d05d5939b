/*
 * Holds the integer ID of the single raw file resource.
 */
package com.privinia.zzkit.base;

public final class R$raw {
    public static final int keep = 2131755008;
}

package com.privinia.core.haojia;

/**
 * Raw resource id, type byte 0x10: 2131755008 is 0x7F100000, entry 0.
 */
public final class R$raw {
    public static final int keep = 2131755008;
}

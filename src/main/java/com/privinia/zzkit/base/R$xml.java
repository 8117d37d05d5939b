/*
 * Maps XML resource names to int IDs for Android APIs that take an XML resource ID; the seven
 * values run without a break from 2132017154 to 2132017160 and, like the string IDs, are
 * compile-time constants copied into callers.
 */
package com.privinia.zzkit.base;

public final class R$xml {
    public static final int network_security_config = 2132017154;
    public static final int permission_file_paths = 2132017155;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
}

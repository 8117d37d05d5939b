/*
 * Holds five xml resource ids as inlined int constants; parsing the xml happens at a run-time
 * lookup.
 */
package com.privinia.core.lego;

public final class R$xml {
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
}

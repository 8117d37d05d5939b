/*
 * Maps five standalone_badge names to the consecutive int constants 2132017156 through 2132017160,
 * which callers read by field name.
 */
package com.privinia.core.compat;

public final class R$xml {
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;

    public R$xml() {
    }
}

/*
 * Holds seven named int identifiers for xml entries as compile-time constants, valued 2132017154
 * through 2132017160 in rising name order; the empty constructor gives instances no state.
 */
package com.privinia.client.android.module_user;

public final class R$xml {
    public static final int network_security_config = 2132017154;
    public static final int permission_file_paths = 2132017155;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;

    public R$xml() {
    }
}

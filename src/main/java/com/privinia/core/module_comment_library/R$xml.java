/*
 * Declares seven named int constants, 2132017154 through 2132017160, one apart and in ASCII order
 * of name, with no methods or state. As static final literals, they are inlined into any class
 * that reads them.
 */
package com.privinia.core.module_comment_library;

public final class R$xml {
    public static final int network_security_config = 2132017154;
    public static final int permission_file_paths = 2132017155;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
}

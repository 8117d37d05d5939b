/*
 * Holds integer ids for six XML resources, which Resources.getXml opens as parsers; the
 * standalone_badge entries share a prefix but carry distinct values.
 */
package com.privinia.saas.login;

public final class R$xml {
    public static final int network_security_config = 2132017154;
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
}

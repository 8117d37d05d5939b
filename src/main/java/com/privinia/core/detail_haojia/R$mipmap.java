/*
 * Holds named int constants with literal values, rising in declaration order, all compile-time
 * constants.
 */
package com.privinia.core.detail_haojia;

public final class R$mipmap {
    public static final int ic_launcher = 2131623939;
    /**
     * Values 2131623940 and 2131623942 are skipped, so the list is not one contiguous run.
     */
    public static final int ic_launcher_round = 2131623941;
    public static final int zdmweb_back = 2131623943;
    public static final int zdmweb_close = 2131623944;
    public static final int zdmweb_cover = 2131623945;
    public static final int zdmweb_more = 2131623946;
    public static final int zdmweb_refresh = 2131623947;
    public static final int zdmweb_share = 2131623948;
    public static final int zdmweb_show = 2131623949;
}

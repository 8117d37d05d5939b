package com.privinia.core.haojia;

/**
 * Mipmap resource ids, type byte 0x0E: 2131623936 is 0x7F0E0000. Ids skip some entries
 * (2131623940, 2131623942), so do not derive one from another.
 */
public final class R$mipmap {
    public static final int gt3logogray = 2131623936;
    public static final int gt3logogreen = 2131623937;
    public static final int gt3logored = 2131623938;
    public static final int ic_launcher = 2131623939;
    public static final int ic_launcher_round = 2131623941;
    public static final int zdmweb_back = 2131623943;
    public static final int zdmweb_close = 2131623944;
    public static final int zdmweb_cover = 2131623945;
    public static final int zdmweb_more = 2131623946;
    public static final int zdmweb_refresh = 2131623947;
    public static final int zdmweb_share = 2131623948;
    public static final int zdmweb_show = 2131623949;
}

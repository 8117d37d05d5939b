package com.privinia.core.detail_brand;

/**
 * Maps icon names to int identifiers of mipmap resources. Like the other resource classes here, it
 * holds only compile-time constants, which javac copies into the callers that read them.
 */
public final class R$mipmap {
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

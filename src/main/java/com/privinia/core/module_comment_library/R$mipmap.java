/*
 * Holds int identifiers for image names as compile-time constants. javac copies each value into
 * the classes that read it, so changing a number needs those classes recompiled.
 */
package com.privinia.core.module_comment_library;

public final class R$mipmap {
    public static final int zdmweb_back = 2131623943;
    public static final int zdmweb_close = 2131623944;
    public static final int zdmweb_cover = 2131623945;
    public static final int zdmweb_more = 2131623946;
    public static final int zdmweb_refresh = 2131623947;
    public static final int zdmweb_share = 2131623948;
    public static final int zdmweb_show = 2131623949;

    public static final int ic_launcher = 2131623939;
    public static final int ic_launcher_round = 2131623941;

    /**
     * The gt3logo values 2131623936 to 2131623938 are declared green, gray, red but numbered gray,
     * green, red.
     */
    public static final int gt3logogreen = 2131623937;
    public static final int gt3logogray = 2131623936;
    public static final int gt3logored = 2131623938;

}

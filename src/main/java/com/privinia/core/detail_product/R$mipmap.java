/*
 * Holds mipmap resource IDs that share the type byte 0x0e. The entry indices skip, as from 0x0005
 * to 0x0007, so each field must be named directly rather than computed.
 */
package com.privinia.core.detail_product;

public final class R$mipmap {
    public static final int ic_launcher=0x7f0e0003;
    public static final int ic_launcher_round=0x7f0e0005;

    public static final int zdmweb_back=0x7f0e0007;
    public static final int zdmweb_close=0x7f0e0008;
    public static final int zdmweb_cover=0x7f0e0009;
    public static final int zdmweb_more=0x7f0e000a;
    public static final int zdmweb_refresh=0x7f0e000b;
    public static final int zdmweb_share=0x7f0e000c;
    public static final int zdmweb_show=0x7f0e000d;
}

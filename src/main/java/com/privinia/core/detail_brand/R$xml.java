/*
 * Holds the int identifiers of XML resources, which Resources.getXml opens as an
 * XmlResourceParser. The five values are consecutive, from 2132017156 to 2132017160.
 */
package com.privinia.core.detail_brand;

public final class R$xml {
    public static final int standalone_badge = 2132017156;
    public static final int standalone_badge_gravity_bottom_end = 2132017157;
    public static final int standalone_badge_gravity_bottom_start = 2132017158;
    public static final int standalone_badge_gravity_top_start = 2132017159;
    public static final int standalone_badge_offset = 2132017160;
}

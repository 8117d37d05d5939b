/*
 * Integer resource ID of a drawable used by the navigation views.
 */
package com.privinia.client.zzhomenavgation;

public final class R$drawable {
    public static final int bg_zzhome_round = 2131230910;
}

/*
 * Holds five XML resource IDs, type byte 0x14, entries 0x0004 through 0x0008, used as compile-time
 * constants.
 */
package com.privinia.client;

public final class R$xml {
  public static final int standalone_badge = 0x7f140004;
  public static final int standalone_badge_gravity_bottom_end = 0x7f140005;
  public static final int standalone_badge_gravity_bottom_start = 0x7f140006;
  public static final int standalone_badge_gravity_top_start = 0x7f140007;
  public static final int standalone_badge_offset = 0x7f140008;
}

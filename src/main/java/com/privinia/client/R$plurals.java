/*
 * Holds the single plurals resource ID, type byte 0x0f, for quantity-based string lookups.
 */
package com.privinia.client;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;
}

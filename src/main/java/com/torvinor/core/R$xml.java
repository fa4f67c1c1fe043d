/*
 * Holds int identifiers for XML resources as compile-time constants. Every value begins with
 * 0x7f14, so none equals any 0x7f11 value in R$string.
 */
package com.torvinor.core;

public final class R$xml {
  public static final int file_paths = 0x7f140007;

  public static final int standalone_badge = 0x7f14000e;

  public static final int standalone_badge_gravity_bottom_end = 0x7f14000f;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140010;

  public static final int standalone_badge_gravity_top_start = 0x7f140011;

  public static final int standalone_badge_offset = 0x7f140012;

  private R$xml() {
  }
}

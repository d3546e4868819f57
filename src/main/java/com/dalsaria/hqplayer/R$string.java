/*
 * Holds a single string resource id constant for this package.
 */
package com.dalsaria.hqplayer;

public final class R$string {
  private R$string() {}

  public static final int ijkplayer_dummy=0x7f0f004d;
}

/*
 * Holds the view id used to find and tag the player info text.
 */
package com.dalsaria.hqplayer;

public final class R$id {
  private R$id() {}

  public static final int player_info_tv=0x7f090432;
}

package com.dalsaria.hqplayer;

/**
 * Holds only attribute id constants; the private constructor prevents instances.
 */
public final class R$attr {
  private R$attr() {}

  public static final int corner_radius=0x7f030092;

  public static final int fullscreen_layout_id=0x7f0300eb;

  public static final int halfscreen_layout_id=0x7f030133;

  public static final int isFullscreen=0x7f030151;
}

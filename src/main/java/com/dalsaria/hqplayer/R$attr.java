/*
 * Aliases the attribute ids this library's views read to the ids in the application's resource
 * class, so lookups here resolve to the app's values.
 */
package com.dalsaria.hqplayer;

public final class R$attr {
  private R$attr() {}

  public static final int corner_radius=com.yangqi.rom.launcher.free.R.attr.corner_radius;

  public static final int fullscreen_layout_id=com.yangqi.rom.launcher.free.R.attr.fullscreen_layout_id;

  public static final int halfscreen_layout_id=com.yangqi.rom.launcher.free.R.attr.halfscreen_layout_id;

  public static final int isFullscreen=com.yangqi.rom.launcher.free.R.attr.isFullscreen;
}

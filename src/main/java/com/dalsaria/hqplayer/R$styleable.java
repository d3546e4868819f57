/*
 * Attribute id arrays passed to obtainStyledAttributes, each paired with index constants that must
 * match array positions: fullscreen_layout_id is 0, halfscreen_layout_id 1, isFullscreen 2.
 */
package com.dalsaria.hqplayer;

public final class R$styleable {
  private R$styleable() {}

  public static final int[] hqVideoViewAttrs={
      R$attr.fullscreen_layout_id, R$attr.halfscreen_layout_id, R$attr.isFullscreen
    };

  public static final int HqVideoView_fullscreen_layout_id=0;

  public static final int HqVideoView_halfscreen_layout_id=1;

  public static final int HqVideoView_isFullscreen=2;

  public static final int[] roundCornerAttrs={
      R$attr.corner_radius
    };

  public static final int RoundCornerFrameLayout_corner_radius=0;
}

/*
 * Callbacks a player container uses to report its Surface lifecycle and ask its size.
 */
package com.dalsaria.hqplayer.display;

import android.view.Surface;

public interface VideoSurfaceListener {
  void onSurfaceCreated(Surface sfc);

  void onSurfaceSizeChanged(Surface sfc, int w, int h);

  boolean onSurfaceDestroyed(Surface sfc);

  void onSurfaceUpdated(Surface sfc);

  int[] getSurfaceSize();
}

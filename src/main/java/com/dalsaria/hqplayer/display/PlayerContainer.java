/*
 * Contract for a video output view that joins a parent, reports surface events and is released.
 */
package com.dalsaria.hqplayer.display;

import android.view.ViewGroup;

public interface PlayerContainer {
  void attach(ViewGroup parent);

  void setSurfaceListener(VideoSurfaceListener surfaceListener);

  void detach(ViewGroup parent);

  void release();

  void requestLayout();
}

/*
 * Works out the width and height a video view should measure to, from the video size, the surface
 * size and the scale type in the shared player config. CENTER fits the whole frame inside the
 * surface, CENTER_CROP covers the surface and lets one side run past it, and any other type
 * returns the surface size unchanged. A zero result in either dimension falls back to the surface
 * size.
 */
package com.dalsaria.hqplayer.layout;

import com.dalsaria.hqplayer.HqPlayerManager;
import com.dalsaria.hqplayer.constant.HqScaleType;

public class ScaleCalculator {
  public static int[] computeScaledSize(float videoWidth, float videoHeight, float surfaceWidth, float surfaceHeight) {
    // The type is read from the singleton config on every call, so a change there applies at the
    // next call.
    final HqScaleType scaleType = HqPlayerManager.getInstance().getConfig().getScaleType();
    int surfaceWidthScaled;
    int surfaceHeightScaled;
    if (scaleType == HqScaleType.CENTER) {
      // The video fits inside the surface, so the limiting side fills it. For example, 1920x1080
      // on a 1280x800 surface gives 1280x720.
      if (videoWidth * surfaceHeight > videoHeight * surfaceWidth) {
        surfaceHeightScaled = (int) (surfaceWidth * videoHeight / videoWidth);
        surfaceWidthScaled = (int) surfaceWidth;
      } else {
        surfaceWidthScaled = (int) (surfaceHeight * videoWidth / videoHeight);
        surfaceHeightScaled = (int) surfaceHeight;
      }
    } else if (scaleType == HqScaleType.CENTER_CROP) {
      if (videoWidth > 0 && videoHeight > 0 && surfaceWidth > 0 && surfaceHeight > 0) {
        float aspectRatio = videoWidth / videoHeight;
        float surfaceAspectRatio = surfaceWidth / surfaceHeight;
        // For example, a 1920x1080 video (ratio about 1.78) on a 1280x1024 surface (ratio 1.25)
        // takes the else branch and gives 1820x1024.
        if (surfaceAspectRatio > aspectRatio) {
          surfaceWidthScaled = (int) surfaceWidth;
          surfaceHeightScaled = (int) (surfaceWidthScaled / aspectRatio);
        } else {
          surfaceHeightScaled = (int) surfaceHeight;
          surfaceWidthScaled = (int) (surfaceHeightScaled * aspectRatio);
        }
      } else {
        surfaceWidthScaled = 0;
        surfaceHeightScaled = 0;
      }
    } else {
      surfaceWidthScaled = (int) surfaceWidth;
      surfaceHeightScaled = (int) surfaceHeight;
    }
    // Covers non-positive sizes in the crop branch and any result that truncates to zero, such as
    // a very thin frame.
    if (surfaceWidthScaled == 0 || surfaceHeightScaled == 0) {
      surfaceWidthScaled = (int) surfaceWidth;
      surfaceHeightScaled = (int) surfaceHeight;
    }

    return new int[]{surfaceWidthScaled, surfaceHeightScaled};
  }
}

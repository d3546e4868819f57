/*
 * TextureView version of the player container that builds one Surface from the first
 * SurfaceTexture it gets and keeps both across detach and re-attach, so the player keeps drawing
 * into the same Surface. Texture callbacks are forwarded to the VideoSurfaceListener as Surface
 * events, and each one passes that stored Surface. The listener must be set before measuring,
 * since onMeasure reads the size from it. release frees the kept texture and Surface.
 */
package com.dalsaria.hqplayer.display;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PlayerTextureView extends TextureView implements PlayerContainer, TextureView.SurfaceTextureListener {
  /**
   * Kept from the first availability callback until release, and reattached to the view whenever a
   * new texture is offered.
   */
  private SurfaceTexture surfaceTexture;
  private Surface surface;
  private VideoSurfaceListener surfaceListener;

  public PlayerTextureView(Context context) {
    super(context);
  }

  @Override
  public void attach(ViewGroup parent) {
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER;
    parent.addView(this, 0, params);
  }

  @Override
  public void setSurfaceListener(VideoSurfaceListener surfaceListener) {
    this.setSurfaceTextureListener(this);
    this.surfaceListener = surfaceListener;
  }

  @Override
  public void detach(ViewGroup parent) {
    parent.removeView(this);
  }

  @Override
  public void release() {
    // After release the kept texture and Surface are released and the listeners are cleared.
    this.surfaceListener = null;
    // The texture listener is cleared before anything is freed, so no later callback can hand the
    // freed Surface to anyone.
    this.setSurfaceTextureListener(null);
    if (surface != null) {
      surface.release();
      surface = null;
    }
    if (surfaceTexture != null) {
      surfaceTexture.release();
      surfaceTexture = null;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int[] scaledSize = surfaceListener.getSurfaceSize();
    this.setMeasuredDimension(scaledSize[0], scaledSize[1]);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    // The first texture is kept and set again on later callbacks
    if (this.surfaceTexture == null) {
      this.surfaceTexture = surfaceTexture;
      // The Surface is created once per kept texture and reused for every later listener call.
      surface = new Surface(surfaceTexture);
      //call surfaceListener from here
      if (surfaceListener != null) {
        surfaceListener.onSurfaceCreated(surface);
      }
    } else {
      // The listener is not told about a new surface here, because the Surface it already has
      // stays valid.
      setSurfaceTexture(this.surfaceTexture);
    }
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    if (null != surfaceListener) {
      surfaceListener.onSurfaceDestroyed(surface);
    }
    // Returning false tells TextureView not to release the texture, so the kept one survives
    // detach; the listener's own return value is not used.
    return this.surfaceTexture == null;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    if (null != surfaceListener) {
      // The stored Surface is reused here rather than building a new one from the callback's
      // texture.
      surfaceListener.onSurfaceSizeChanged(surface, width, height);
    }
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    if (null != surfaceListener) {
      // TextureView calls this each time a new frame reaches the texture, so the listener sees
      // every update.
      surfaceListener.onSurfaceUpdated(surface);
    }
  }
}

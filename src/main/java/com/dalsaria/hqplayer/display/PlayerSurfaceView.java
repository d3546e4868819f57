/*
 * SurfaceView version of the player container that adds itself as a full-size child of a parent,
 * passes the SurfaceHolder lifecycle on to a VideoSurfaceListener and measures itself to the size
 * that listener reports. The listener must be set before the view is measured, because onMeasure
 * reads the size from it. release stops further holder callbacks and drops the listener.
 */
package com.dalsaria.hqplayer.display;

import android.content.Context;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PlayerSurfaceView extends SurfaceView implements PlayerContainer, SurfaceHolder.Callback {
  private VideoSurfaceListener surfaceListener;

  public PlayerSurfaceView(Context context) {
    super(context);
  }

  @Override
  public void attach(ViewGroup parent) {
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER;
    // Index 0 puts the video behind the parent's other children, so those stay drawn on top of it.
    parent.addView(this, 0, params);
  }

  @Override
  public void setSurfaceListener(VideoSurfaceListener surfaceListener) {
    // The holder callback is registered only here, so no surface events arrive before a listener
    // exists.
    this.getHolder().addCallback(this);
    this.surfaceListener = surfaceListener;
  }

  @Override
  public void detach(ViewGroup parent) {
    parent.removeView(this);
  }

  @Override
  public void release() {
    this.surfaceListener = null;
    this.getHolder().removeCallback(this);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The measure specs are ignored; the listener's array gives width at index 0 and height at
    // index 1.
    final int[] scaledSize = surfaceListener.getSurfaceSize();
    this.setMeasuredDimension(scaledSize[0], scaledSize[1]);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    if (null != surfaceListener) {
      surfaceListener.onSurfaceCreated(holder.getSurface());
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    if (null != surfaceListener) {
      surfaceListener.onSurfaceSizeChanged(holder.getSurface(), width, height);
    }
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    if (null != surfaceListener) {
      surfaceListener.onSurfaceDestroyed(holder.getSurface());
    }
  }
}

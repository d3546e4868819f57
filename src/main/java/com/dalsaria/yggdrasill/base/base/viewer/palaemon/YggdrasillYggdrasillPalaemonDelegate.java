/*
 * Draws one focus frame over a DBRelativeLayout and moves it as focus moves. The constructor adds
 * a full-size paint view to the root and registers a global focus listener that restyles and
 * repositions the frame on each event. The frame starts invisible and becomes visible when focus
 * arrives from no view, or on the first focus change after showFocusedPaintView sets a one-shot
 * flag. A delayed runnable re-checks focus before restyling, and onDetach cancels it, so it is
 * meant to be called when the root goes away.
 */
package com.dalsaria.yggdrasill.base.base.viewer.palaemon;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.model.FocusBgRes;
import com.dalsaria.palaemon.delegate.FocusMoveDelegate;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.view.DBFocusOverlayView;
import com.dalsaria.palaemon.view.DBFocusPaintView;

public class YggdrasillYggdrasillPalaemonDelegate {

    public static final String TAG = "YggdrasillYggdrasillPalaemonDelegate";

    private final DBRelativeLayout rootView;
    private final DBFocusPaintView mDalsariaFocusPaintView;

    /**
     * Pending delayed restyle task, kept so that a newer focus-point event or onDetach can cancel
     * it before it runs.
     */
    private Runnable pointFocusedViewRunnable;
    /**
     * When true, the next onFocusChanged snaps the frame onto the target rect and shows it,
     * instead of moving it from its last position. showFocusedPaintView sets it and the first use
     * clears it.
     */
    private boolean firstShowDalsariaFocusPaintView;

    public YggdrasillYggdrasillPalaemonDelegate(DBRelativeLayout rootView) {
        this.rootView = rootView;
        mDalsariaFocusPaintView = new DBFocusPaintView(rootView.getContext());
        //设置聚焦框背景资源
        mDalsariaFocusPaintView.setFocusBgRes(YggdrasillPalaemonHelper.FOCUSED_RECT);
        // MATCH_PARENT lets the paint view cover the whole root, so the frame can be drawn around
        // a child at any position.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.rootView.addView(mDalsariaFocusPaintView, params);
        //刚开始绘制焦点框一定要在View树的最后面，否侧会覆盖其他的View
        mDalsariaFocusPaintView.setVisibility(View.INVISIBLE);
        this.rootView.setScaleBgDisable(true);

        //监听焦点移动，更新焦点框位置
        this.rootView.setOnGlobalFocusChangedListner(new FocusMoveDelegate.GlobalFocusChangedListener() {
            @Override
            public void onRecyclerViewStopScroll(View toView, Rect toRect) {
                // After a RecyclerView stops scrolling, only the settled target rect is passed,
                // with no source rect and the fixed offset 4, so the frame lands on the item's
                // final position.
                mDalsariaFocusPaintView.setFocusRectsWithOffset(null, toRect, 4);
                Log.d(TAG, "onRecyclerViewStopScroll:toRect:" + toRect);
            }

            @Override
            public void onGetFocusedViewPoint(final View focusedView) {
                //等待动画结束
                Log.d(TAG, "onGetFocusedViewPoint:focusedView:");
                // Cancels any earlier pending restyle, so rapid focus moves only act on the latest
                // focused view.
                mDalsariaFocusPaintView.removeCallbacks(pointFocusedViewRunnable);
                pointFocusedViewRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Runs 50 ms later. It applies the view's own frame style only if focus is
                        // still on focusedView and that view implements FocusStyleProvider.
                        // Otherwise it does nothing.
                        final View currentFocus = rootView.findFocus();
                        if (currentFocus instanceof FocusStyleProvider) {
                            if (currentFocus == focusedView) {
                                mDalsariaFocusPaintView.setFocusBgRes(((FocusStyleProvider) currentFocus).getOnFocusBgRes());
                                showFocusedPaintView(currentFocus);
                            }
                        }
                    }
                };
                mDalsariaFocusPaintView.postDelayed(pointFocusedViewRunnable, 50);
            }

            @Override
            public void onFocusChanged(View fromView, View toView, final FocusBgRes focusBgRes, final Rect toRect) {
                //根据将要聚焦的View设置聚焦框背景
                mDalsariaFocusPaintView.setFocusBgRes(focusBgRes);
                // A null fromView means focus came from no view, so there is no frame to move
                // from: both rects are set to toRect and the frame is shown. Otherwise
                // setFocusRect moves the frame to toRect.
                if (fromView == null || firstShowDalsariaFocusPaintView) {
                    mDalsariaFocusPaintView.setFocusRects(toRect, toRect);
                    //绘制焦点框完成，将其设置为可见
                    mDalsariaFocusPaintView.setVisibility(View.VISIBLE);
                    firstShowDalsariaFocusPaintView = false;
                } else {
                    mDalsariaFocusPaintView.setFocusRect(toRect);
                    Log.d(TAG, "toRect:" + toRect);
                }
            }
        });
    }

    /**
     * 添加聚焦框子View
     */
    public void addPaintViewChild(DBFocusOverlayView overlayView) {
        if (mDalsariaFocusPaintView != null) {
            mDalsariaFocusPaintView.attachFocusOverlay(overlayView);
        }
    }

    /**
     * 获取聚焦框
     */
    public DBFocusPaintView getDalsariaFocusPaintView() {
        return mDalsariaFocusPaintView;
    }

    /**
     * 隐藏聚焦框
     */
    public void hideFocusedPaintView() {
        if (mDalsariaFocusPaintView != null) {
            mDalsariaFocusPaintView.dismiss();
        }
    }

    /**
     * 滚动
     *
     * @param offsetX 滚动X轴的数值
     * @param offsetY 滚动Y轴的数值
     */
    public void moveFocused(int offsetX, int offsetY) {
        // Offsets the frame for the currently focused view by the scroll amount. Does nothing when
        // no view under the root holds focus.
        View focusView = rootView.findFocus();
        if (focusView != null) {
            mDalsariaFocusPaintView.setFocusOffset(focusView, offsetX, offsetY);
        }
    }

    /**
     * 卸载
     */
    public void onDetach() {
        // Cancels the pending delayed restyle so it cannot touch the frame after the root is
        // detached.
        mDalsariaFocusPaintView.removeCallbacks(pointFocusedViewRunnable);
    }

    /**
     * 设置方形焦点框
     */
    public void setBitmapRect(Bitmap bitmapRect) {
        if (mDalsariaFocusPaintView != null) {
            mDalsariaFocusPaintView.setFocusBitmap(bitmapRect);
        }
    }

    /**
     * 设置圆形焦点框
     */
    public void setBitmapRound(Bitmap bitmapRound) {
        if (mDalsariaFocusPaintView != null) {
            mDalsariaFocusPaintView.setFocusShadowBitmap(bitmapRound);
        }
    }

    /**
     * 显示聚焦框
     */
    public void showFocusedPaintView(View view) {
        if (mDalsariaFocusPaintView != null) {
            // Sets the flag so that the following onFocusChanged places the frame directly and
            // makes it visible.
            firstShowDalsariaFocusPaintView = true;
            mDalsariaFocusPaintView.setFocusView(rootView.findFocus());
        }
    }
}

/*
 * Draws one focus frame over a dialog's content and moves it as focus changes inside the
 * container. The constructor adds a full-size DBFocusPaintView to the container, hidden until the
 * first focus change, and registers a global focus listener. On a change the frame moves to the
 * new rect; it jumps there instead on first focus or after moveOverlayTo. A recheck queues a
 * runnable that, 50 ms later, restyles and repositions the frame if focus has stayed put, and
 * cancelPending removes it.
 */
package com.dalsaria.leradlauncher.rom.ui.location;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.palaemon.delegate.FocusMoveDelegate;
import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;
import com.dalsaria.palaemon.model.FocusBgRes;
import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.view.DBFocusPaintView;
import com.dalsaria.xfunc.condition.LazyValue;
import com.yangqi.rom.launcher.free.R;

/**
 * 负责焦点框统一管理
 */
public class FocusOverlay {

    private final XRelativeLayout container;
    private final DBFocusPaintView overlayView;
    /**
     * Set by moveOverlayTo; the next onFocusChanged places the frame at once and clears it.
     */
    private boolean skipNextFocus = false;

    FocusOverlay(XRelativeLayout container) {
        this.container = container;
        overlayView = new DBFocusPaintView(container.getContext());
        // The LazyValue is read at once, so the default frame style is built here.
        overlayView.setFocusBgRes(new LazyValue<>(() -> {
            FocusBgRes focusBgRes = new FocusBgRes(PalaemonFocusPaintViewDelegate.DrawType.eight, R.drawable.test3, 15, 230, 150, 2, 2, 2, 2);
            focusBgRes.setMode(1);
            return focusBgRes;
        }).get());
        container.addView(overlayView, new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ));
        // Stays hidden until the first onFocusChanged shows it.
        overlayView.setVisibility(View.INVISIBLE);


        // 监听全局焦点变化，移动焦点框
        container.setOnGlobalFocusChangedListner(new FocusMoveDelegate.GlobalFocusChangedListener() {
            @Override
            public void onFocusLost(View lastFocus, Rect lastRect) {
                if (lastFocus==null){
                    return;
                }
                // Only the last rect is passed, with an offset of 4.
                overlayView.setFocusRectsWithOffset(null, lastRect,4);
            }

            @Override
            public void onFocusRecheck(View lastFocus) {

                // Only the latest recheck is kept; a runnable still queued from an earlier one is
                // dropped.
                overlayView.removeCallbacks(pendingRunnable);

                pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        View v = container.findFocus();
                        if (!(v instanceof FocusStyleProvider)) return;
                        // Acts only if focus is still on the view that triggered the recheck 50 ms
                        // earlier and that view supplies its own frame style.
                        if (v == lastFocus) {
                            // 使用当前焦点控件的样式
                            overlayView.setFocusBgRes(((FocusStyleProvider) v).getOnFocusBgRes());
                            moveOverlayTo(v);
                        }
                    }
                };

                overlayView.postDelayed(pendingRunnable, 50);

            }

            @Override
            public void onFocusChanged(View lastFocus, View currentFocus, FocusBgRes focusBg, Rect currentRect) {
                // Every change takes the style that comes with it, before the frame is placed.
                overlayView.setFocusBgRes(focusBg);
                // 首次获得焦点或需跳过一次移动时，直接定位并显示焦点框
                if (lastFocus == null || skipNextFocus) {
                    // Both bounds get the same rect, so the frame is placed directly at the
                    // focused view.
                    overlayView.setFocusRects(currentRect,currentRect);
                    overlayView.setVisibility(View.VISIBLE);
                    skipNextFocus = false;
                }else {
                    overlayView.setFocusRect(currentRect);
                }
            }
        });

    }


    /**
     * Latest recheck runnable; null until the first recheck.
     */
    private Runnable pendingRunnable;



    // 取消待执行的焦点刷新
    void cancelPending() {
        overlayView.removeCallbacks(pendingRunnable);
    }


    public void moveOverlayTo(View target) {

        // The target is not read; the frame goes to whichever view in the container currently has
        // focus.
        if (overlayView == null) return;
        skipNextFocus = true;
        overlayView.setFocusView(container.findFocus());
    }
}

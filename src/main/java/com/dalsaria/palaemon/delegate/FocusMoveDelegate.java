package com.dalsaria.palaemon.delegate;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.listener.FocusStyleProvider;
import com.dalsaria.palaemon.model.FocusBgRes;

/**
 * Follows focus inside a root layout and tells a listener where the focused view now is, so that a
 * focus frame drawn over the root can move to it.
 */
public class FocusMoveDelegate {

    /** Told when focus moves within, leaves or settles inside the root. Rects are in root coordinates. */
    public interface GlobalFocusChangedListener {
        void onFocusChanged(View fromView, View toView, FocusBgRes focusBgRes, Rect toRect);

        default void onFocusLost(View lastFocus, Rect lastRect) {
        }

        /** Focus may have moved with its list or animation since it arrived; look again. */
        default void onFocusRecheck(View lastFocus) {
        }

        default void onGetFocusedViewPoint(View focusedView) {
        }

        default void onRecyclerViewStopScroll(View toView, Rect toRect) {
        }
    }

    /** Told of the scale a focused view grows to, so a frame can grow with it. */
    public interface FocusedViewScaleListener {
        void onFocusedViewScale(View view, float scale);
    }

    private final ViewGroup root;
    private GlobalFocusChangedListener focusChangedListener;
    private FocusedViewScaleListener scaleListener;
    private boolean drawFocusedBgDisable;
    private boolean scaleBgDisable;
    private View lastFocus;
    private RecyclerView watchedList;

    private final ViewTreeObserver.OnGlobalFocusChangeListener globalListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            onFocusMoved(newFocus);
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastFocus != null && focusChangedListener != null) {
                focusChangedListener.onRecyclerViewStopScroll(lastFocus, rectOf(lastFocus));
            }
        }
    };

    public FocusMoveDelegate(ViewGroup root) {
        this.root = root;
        root.getViewTreeObserver().addOnGlobalFocusChangeListener(globalListener);
    }

    public void setOnGlobalFocusChangedListener(GlobalFocusChangedListener listener) {
        this.focusChangedListener = listener;
    }

    public void setOnFocusedViewScaleListener(FocusedViewScaleListener listener) {
        this.scaleListener = listener;
    }

    /** With the frame disabled, focus moves are no longer reported. */
    public void setDrawFocusedBgDisable(boolean disable) {
        this.drawFocusedBgDisable = disable;
    }

    /** With scaling disabled, the frame keeps the view's unscaled size. */
    public void setScaleBgDisable(boolean disable) {
        this.scaleBgDisable = disable;
    }

    /** A key released inside the root: the focused view may have moved with it, so look again. */
    public void onKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && lastFocus != null && focusChangedListener != null) {
            focusChangedListener.onFocusRecheck(lastFocus);
            focusChangedListener.onGetFocusedViewPoint(lastFocus);
        }
    }

    public void release() {
        root.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalListener);
        watch(null);
        lastFocus = null;
    }

    private void onFocusMoved(View newFocus) {
        if (focusChangedListener == null || drawFocusedBgDisable) {
            return;
        }
        View from = lastFocus;
        if (newFocus == null || !isInRoot(newFocus)) {
            if (from != null) {
                lastFocus = null;
                watch(null);
                focusChangedListener.onFocusLost(from, rectOf(from));
            }
            return;
        }
        lastFocus = newFocus;
        watch(findList(newFocus));
        FocusBgRes res = newFocus instanceof FocusStyleProvider ? ((FocusStyleProvider) newFocus).getOnFocusBgRes() : null;
        Rect rect = rectOf(newFocus);
        if (!scaleBgDisable && newFocus instanceof FocusStyleProvider) {
            float ratio = ((FocusStyleProvider) newFocus).getOnFocusRatio();
            if (ratio != 0 && ratio != 1) {
                int dx = Math.round(rect.width() * (ratio - 1) / 2);
                int dy = Math.round(rect.height() * (ratio - 1) / 2);
                rect.inset(-dx, -dy);
                if (scaleListener != null) {
                    scaleListener.onFocusedViewScale(newFocus, ratio);
                }
            }
        }
        focusChangedListener.onFocusChanged(from, newFocus, res, rect);
        focusChangedListener.onFocusRecheck(newFocus);
        focusChangedListener.onGetFocusedViewPoint(newFocus);
    }

    private boolean isInRoot(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            if (parent == root) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    private RecyclerView findList(View view) {
        ViewParent parent = view.getParent();
        while (parent instanceof View && parent != root) {
            if (parent instanceof RecyclerView) {
                return (RecyclerView) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private void watch(RecyclerView list) {
        if (list == watchedList) {
            return;
        }
        if (watchedList != null) {
            watchedList.removeOnScrollListener(scrollListener);
        }
        watchedList = list;
        if (list != null) {
            list.addOnScrollListener(scrollListener);
        }
    }

    private Rect rectOf(View view) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        if (isInRoot(view)) {
            root.offsetDescendantRectToMyCoords(view, rect);
        }
        return rect;
    }
}

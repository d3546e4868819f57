/*
 * A vertical list for key-driven focus that lets items draw outside their bounds, tracks whether
 * it is scrolling, and can drop key-down events that arrive too soon after the previous one. The
 * scroll listener keeps the scrolling flag, which isScrolling reads, and rebinds all items once
 * scrolling stops.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

public class CVerticalRecyclerView extends DBVerticalRecyclerView {

    /**
     * 是否正在滑动
     */
    private boolean scrolling = false;
    /**
     * 记录按键时间
     */
    private long lastKeyTime;
    /**
     * 间隔
     */
    private long focusIntervalMillis;

    public CVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        // With no item animator, adapter updates redraw items without animation.
        setItemAnimator(null);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (SCROLL_STATE_IDLE == newState) {
                    //已经停止滚动
                    scrolling = false;

                    if (getAdapter() != null) {
                        getAdapter().notifyDataSetChanged();
                    }
                } else {
                    //正在滚动
                    scrolling = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The throttle applies only when the interval is positive. With 200 ms, key-downs at 0,
        // 150 and 250 ms pass, drop and pass, because a dropped event is consumed without moving
        // lastKeyTime.
        if (focusIntervalMillis > 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            if ((now - lastKeyTime) < focusIntervalMillis) {
                return true;
            }
            lastKeyTime = now;
        }

        return super.dispatchKeyEventPreIme(event);
    }

    public boolean isScrolling() {
        return scrolling;
    }
}

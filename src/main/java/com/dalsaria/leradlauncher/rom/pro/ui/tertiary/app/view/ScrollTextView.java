/*
 * DBTextView that switches between 3 and 4 visible lines, and that follows a linear-speed Scroller
 * in computeScroll.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.dalsaria.palaemon.view.DBTextView;

/**
 * 处理滚动控制
 */
public class ScrollTextView extends DBTextView {

    private Scroller scroller;


    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Needs a parent: the parent is asked to lay out again so it can resize to the new line count.
     */
    public void setExpanded(boolean expanded) {
        setMaxLines(expanded ? 4 : 3);
        getParent().requestLayout();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the scroller runs, each pass moves to its current offset and invalidates to draw
        // the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    public void init() {
        scroller = new Scroller(getContext(), new LinearInterpolator());
    }
}

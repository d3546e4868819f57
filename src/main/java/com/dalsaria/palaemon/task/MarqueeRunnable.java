package com.dalsaria.palaemon.task;

import android.text.TextUtils;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Starts the marquee of a text view: a TextView scrolls a single marquee line while selected.
 * Holds the view weakly, so a queued start does not keep a detached view alive.
 */
public class MarqueeRunnable implements Runnable {
    private final WeakReference<? extends TextView> viewRef;

    public MarqueeRunnable(WeakReference<? extends TextView> viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public void run() {
        TextView view = viewRef.get();
        if (view == null) {
            return;
        }
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        view.setMarqueeRepeatLimit(-1);
        view.setSelected(true);
    }
}

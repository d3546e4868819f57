/*
 * Detects the soft keyboard by watching the activity window's visible display frame on every
 * global layout pass. The first pass records the visible height as a baseline. Later passes report
 * a drop of more than 200 pixels as the keyboard showing and a rise of more than 200 as it hiding,
 * passing the difference as the height. The baseline then moves to the new value.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardObserver {
    private WeakReference<View> decorView;
    /**
     * Zero means no layout pass has been measured yet, so the next pass only records a baseline.
     */
    int visibleHeight;

    private KeyboardListener listener;

    public interface KeyboardListener {
        /**
         * 键盘隐藏
         * @param height 键盘高度
         */
        void onKeyboardHidden(int height);

        /**
         * 键盘显示
         * @param height 键盘高度
         */
        void onKeyboardShown(int height);
    }

    public KeyboardObserver(Activity activity) {
        decorView = new WeakReference<>(activity.getWindow().getDecorView());
        // The anonymous listener reads this observer's fields, so the view tree keeps the observer
        // reachable after observe() drops its own reference.
        decorView.get().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.get().getWindowVisibleDisplayFrame(rect);
                int newVisibleHeight = rect.height();
                if (visibleHeight == 0) {
                    visibleHeight = newVisibleHeight;
                } else if (newVisibleHeight == visibleHeight) {
                    return;
                } else if (visibleHeight - newVisibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(visibleHeight - newVisibleHeight);
                    }
                    visibleHeight = newVisibleHeight;
                } else if (newVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(newVisibleHeight - visibleHeight);
                    }
                    visibleHeight = newVisibleHeight;
                }
            }
        });
    }

    /**
     * The listener is attached after registration, and any pass that runs before it is set is
     * measured without a callback.
     */
    public static void observe(Activity activity, KeyboardListener listener) {
        new KeyboardObserver(activity).setListener(listener);
    }

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}

/*
 * Wraps a key or click listener and drops repeats that come too soon after the last accepted
 * event, timing them through one shared map. Enter, D-pad center and menu keys are timed per key
 * action, so down and up events are tracked apart, while clicks share a single slot. Other keys
 * always pass straight through, and the wrapped listener is called only for events that get past
 * the check.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.view.KeyEvent;
import android.view.View;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

//300毫秒内重复的点击和确认/菜单按键会被忽略
public class ClickDebounceListener implements View.OnKeyListener, View.OnClickListener {
    private View.OnKeyListener keyListener;
    private View.OnClickListener clickListener;

    public ClickDebounceListener(View.OnKeyListener listener) {
        keyListener = listener;
    }

    public ClickDebounceListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Maps a key action code, or -1 for clicks, to the monotonic time in milliseconds of the last
     * event let through; -1 cannot clash with Android's action codes, which are non-negative.
     */
    private ConcurrentHashMap<Integer, Long> lastClickTimes = new ConcurrentHashMap<>();


    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_MENU) {
            Long lastClickTime = lastClickTimes.get(keyEvent.getAction());
            if (lastClickTime == null) lastClickTime = 0L;
            // nanoTime is monotonic, so changing the wall clock neither shortens nor stretches the
            // window.
            long now = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
            long deltaTime = now - lastClickTime;
            // A missing entry is read as 0, so the first press always passes. Example: downs at
            // 5000 and 5200 ms give a delta of 200, so the second one returns true as handled
            // without reaching the wrapped listener, and the stored 5000 stays unchanged.
            if (lastClickTime != 0L && deltaTime < 300) {
                return true;
            }
            lastClickTimes.put(keyEvent.getAction(), now);
            return keyListener.onKey(view, keyCode, keyEvent);
        } else {
            return keyListener.onKey(view, keyCode, keyEvent);
        }
    }

    @Override
    public void onClick(View view) {
        Long lastClickTime = lastClickTimes.get(-1);
        if (lastClickTime == null) lastClickTime = 0L;
        long now = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        long deltaTime = now - lastClickTime;
        if (lastClickTime == 0L || deltaTime >= 300) {
            lastClickTimes.put(-1, now);
            clickListener.onClick(view);
        }
    }
}

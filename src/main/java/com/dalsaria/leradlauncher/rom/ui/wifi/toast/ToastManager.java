/*
 * Shows text messages in one reusable, styled custom toast and times its removal with a handler.
 * getInstance() lazily creates a singleton with double-checked locking. show() checks its input
 * and passes it to showInternal(), which builds the view on first use and otherwise only swaps the
 * text. Each call reschedules a hide task that cancels the toast and drops the singleton, so the
 * next message starts with a fresh manager, toast and view.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.toast;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dalsaria.gonzalez.view.GonTextView;
import com.yangqi.rom.launcher.free.R;

/**
 * 统一管理Toast的显示问题
 */

public class ToastManager {
    /**
     * new Handler() needs a looper on the thread that constructs it, which is whichever thread
     * first calls getInstance() after a reset.
     */
    private Handler handler = new Handler();
    private volatile static ToastManager instance;
    /**
     * Static, but rebuilt whenever a new instance creates its toast; it is reused only while that
     * toast exists.
     */
    private static GonTextView textView;
    private CustomToast toast;

    private Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            toast.cancel();
            instance = null;
        }
    };

    protected static ToastManager createInstance() {
        return new ToastManager();
    }

    public static ToastManager getInstance() {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = createInstance();
                }
            }
        }
        return instance;
    }

    private void showInternal(Context ctx, CharSequence msg, int duration) {
        try {
            // 先把延迟隐藏的任务取消
            handler.removeCallbacks(hideTask);

            // 将 Toast 时长常量换算为毫秒
            switch (duration) {
                case Toast.LENGTH_SHORT:
                    // Example: LENGTH_SHORT becomes 1500 ms and LENGTH_LONG becomes 3000 ms; any
                    // other value is already taken as milliseconds, so 5000 hides after five
                    // seconds.
                    duration = 1500;
                    break;
                case Toast.LENGTH_LONG:
                    duration = 3000;
                    break;
            }

            //设置文字显示 或者创建Toast并显示
            if (toast != null) {
                textView.setText(msg);
            } else {
                textView = new GonTextView(ctx);
                textView.setBackground(ContextCompat.getDrawable(ctx, R.drawable.layout_toast_bg));
                textView.setGravity(Gravity.CENTER);
                textView.setMaxWidth(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(1200));
                textView.setGonPadding(40, 20, 40, 20);
                textView.setTextColor(Color.parseColor("#E6FFFFFF"));
                textView.setGonTextSize(36);
                toast = new CustomToast(ctx);
                toast.setView(textView);
                toast.setGravity(Gravity.BOTTOM, 0, com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(120));
                // hideTask, not this setting, decides when the manager cancels the toast.
                toast.setDuration(Toast.LENGTH_LONG);
                textView.setText(msg);
            }

            // The hide task is rescheduled on every call, so a quick run of messages stays visible
            // until the delay of the latest one.
            handler.postDelayed(hideTask, duration);
            // 显示出来
            toast.show();
        } catch (Throwable e) {
            // Any failure while building or showing the toast is only logged, and the caller never
            // sees it.
            e.printStackTrace();
        }
    }

    public void show(Context ctx, CharSequence msg, int duration) throws NullPointerException {
        if (ctx == null) {
            throw new NullPointerException("The ctx is null!");
        }
        // Negative durations clamp to 0, which equals LENGTH_SHORT, so show(ctx, msg, -5) hides
        // after 1500 ms.
        duration = duration < 0 ? 0 : duration;
        showInternal(ctx, msg, duration);
    }
}

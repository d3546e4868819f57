/*
 * Classifies raw touches on a view into numbered actions sent to one TouchActionListener. It sends
 * 10 on a press, 0 for a single tap and 1 once the press lasts 500 ms. On lifting after a long
 * press it sends 7, then 3, 4, 5 or 6 depending on where the finger lifts and whether the
 * long-press threshold was reached. Delayed Runnables posted on the view carry the timing:
 * ClickTask confirms a tap 300 ms after lift, and LongPressTask fires at 500 ms and may schedule
 * LongClickThreeMuchTask. All state lives in fields shared by onTouch and these tasks.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Calendar;

/**
 * 本类作用：实现焦点处理的手势监听
 */
public class TouchGestureListener implements View.OnTouchListener {
    private long downTime;              //该事件中触摸手指时间
    private LongPressTask pendingLongPress; //当前待执行的长按任务
    private ClickTask pendingClick;
    private LongClickThreeMuchTask pendingThreeMuch;

    private boolean touchOutside = false;//触摸点当前是否在View外部
    private boolean touchInside = false;//触摸点当前是否在View内部
    private boolean longClickThreeMuch = false;//是否已达到长按时长
    private boolean actionSent = false; // 标志位，表示动作是否已发送

    private long longPressStartTime = -1; // 用于记录长按开始时间

    private TouchActionListener listener;//点击的自定义动作监听
    private long longClickDelay;//长按时长
    /**
     * Counts taps between a press and its ClickTask. Move events and LongPressTask reset it to 0,
     * so ClickTask reports a tap only when exactly one press is pending.
     */
    private int clickCount = 0;//用于记录点击次数

    public TouchGestureListener(TouchActionListener listener) {
        this.listener = listener;
    }

    public interface TouchActionListener {
        /**
         * 触摸动作回调
         *
         * @param action 动作参数
         */
        void onTouchAction(View view, int action);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen rectangle; Rect.contains treats
     * the right and bottom edges as outside.
     */
    private boolean isTouchInside(View view, float x, float y) {
        if (view == null) return false;

        int[] location = new int[2];
        view.getLocationOnScreen(location); // 获取View的绝对位置

        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        Rect viewRect = new Rect(left, top, right, bottom);
        return viewRect.contains((int) x, (int) y);
    }

    /**
     * 重置触摸状态和标志位
     */
    private void resetState() {
        touchOutside = false;
        touchInside = false;
        longClickThreeMuch = false;
        longPressStartTime = -1;
        actionSent = false;

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final float x = event.getRawX();
        final float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onTouchAction(v, 10); // 按下
                }
                actionSent = false; // 重置标志位

                // 检查是否在View内
                if (isTouchInside(v, event.getRawX(), event.getRawY())) {
                    touchInside = true;
                    touchOutside = false;
                } else {
                    touchInside = false;
                    touchOutside = true;
                }
                Log.i("SHF", "SHF--onTouch---> ACTION_DOWN");
                final float downX = event.getRawX();
                final float downY = event.getRawY();
                downTime = Calendar.getInstance().getTimeInMillis();
                longPressStartTime = -1;    // 重置longPressStartTime
                // A second press within 300 ms of the first lift cancels the waiting ClickTask and
                // makes clickCount 2. The ClickTask posted on the second lift then sees 2 and
                // sends nothing, so a double tap gives no code 0.
                clickCount++;
                if (pendingClick != null) {
                    v.removeCallbacks(pendingClick);
                }
                pendingLongPress = new LongPressTask(v);
                v.postDelayed(pendingLongPress, (long) 500);
                break;
            case MotionEvent.ACTION_UP:
                Log.i("SHF", "onTouch: " + "ACTION_UP");

                if ((Calendar.getInstance().getTimeInMillis() - downTime) <= 500) {//不超过500毫秒,判定为单击
                    Log.i("SHF", "onTouch: " + "取消长按事件" + "  触发click");
                    v.removeCallbacks(pendingLongPress);
                    pendingLongPress = null;
                    pendingClick = new ClickTask(v);
                    // If a move has zeroed clickCount, a lift inside the view restores it to 1 so
                    // the tap still counts; a lift outside leaves it at 0 and no tap is sent.
                    if (isTouchInside(v, event.getRawX(), event.getRawY())) {
                        if (clickCount == 0) {
                            clickCount++;
                        }
                    }
                    v.postDelayed(pendingClick, 300);
                } else {//超过500毫秒，判定为长按
                    Log.i("SHF", "onTouch: " + "长按抬起");
                    if (pendingThreeMuch != null) {
                        v.removeCallbacks(pendingLongPress);
                    }
                    if (listener != null) {
                        listener.onTouchAction(v, 7); // 长按抬起
                    }
                    // 检查是否在View内
                    if (isTouchInside(v, event.getRawX(), event.getRawY())) {
                        touchInside = true;
                        touchOutside = false;
                    } else {
                        touchInside = false;
                        touchOutside = true;
                    }

                    Log.i("SHF", "onTouch: TOUCH_UP--touchInSide--" + touchInside + "---longClickThreeMuch-" + longClickThreeMuch);
                    // touchInside and touchOutside were just set as opposites, so exactly one of
                    // these four branches runs and the method returns before resetState.
                    if (touchOutside && longClickThreeMuch) {
                        if (listener != null) {
                            listener.onTouchAction(v, 3); // 外部抬起，已达长按时长
                        }
                        return true;
                    } else if (touchOutside && !longClickThreeMuch) {
                        if (listener != null) {
                            listener.onTouchAction(v, 6); // 外部抬起，未达长按时长
                        }
                        return true;
                    } else if (touchInside && longClickThreeMuch) {

                        if (listener != null) {
                            listener.onTouchAction(v, 4); // 内部抬起，已达长按时长
                        }
                        return true;
                    } else if (touchInside && !longClickThreeMuch) {

                        if (listener != null) {
                            listener.onTouchAction(v, 5); // 内部抬起，未达长按时长
                        }
                        return true;
                    }
                }
                // Reached only after a short press: code 8 follows every tap lift, before the
                // delayed ClickTask runs.
                if (listener != null) {
                    listener.onTouchAction(v, 8); // 触摸结束
                }
                resetState(); // 重置所有状态和标志位
                break;
            case MotionEvent.ACTION_MOVE:
                // 检查当前位置是否在View的范围内
                if (isTouchInside(v, event.getRawX(), event.getRawY())) {
                    touchInside = true;
                    touchOutside = false;
                } else {
                    touchInside = false;
                    touchOutside = true;
                }
                // Code 2 is sent at most once per gesture, when the finger leaves the view after
                // the threshold task has run; actionSent is cleared on the next press.
                if (longClickThreeMuch && touchOutside) {
                    if (listener != null && !actionSent) {
                        listener.onTouchAction(v, 2); // 长按后移出View
                        actionSent = true; // 发送动作后设置标志位
                    }
                }
                clickCount = 0;
                break;
        }
        // Consuming every event keeps the view's own click and long-click handling from also
        // seeing these touches.
        return true;
    }

    private class ClickTask implements Runnable {
        private WeakReference<View> viewRef;

        public ClickTask(View view) {
            viewRef = new WeakReference<View>(view);
        }

        @Override
        public void run() {
            // Runs 300 ms after a short lift and always resets clickCount, whether or not it
            // reported a tap.
            if (clickCount == 1 && listener != null) {
                listener.onTouchAction(viewRef.get(), 0); // 单击
            }
            clickCount = 0;
        }
    }

    private class LongPressTask implements Runnable {
        private WeakReference<View> viewRef;

        public LongPressTask(View view) {
            viewRef = new WeakReference<View>(view);
        }

        @Override
        public void run() {
            if (listener != null) {
                // The threshold task is scheduled only when longClickDelay is positive. Code 1 and
                // the start time are recorded either way while a listener is set, and clickCount
                // is zeroed so a later ClickTask stays silent.
                if (longClickDelay > 0) {
                    pendingThreeMuch = new LongClickThreeMuchTask(viewRef.get());
                    viewRef.get().postDelayed(pendingThreeMuch, longClickDelay);
                }
                listener.onTouchAction(viewRef.get(), 1); // 长按
                longPressStartTime = Calendar.getInstance().getTimeInMillis(); // 记录长按开始时间
            }
            clickCount = 0;
        }

    }

    private class LongClickThreeMuchTask implements Runnable {
        private WeakReference<View> viewRef;

        public LongClickThreeMuchTask(View view) {
            viewRef = new java.lang.ref.WeakReference<View>(view);
        }

        @Override
        public void run() {
            // longPressStartTime is -1 until LongPressTask runs and is reset to -1 on each new
            // press, so this task does nothing if no long press has been recorded for the current
            // press.
            if (longPressStartTime != -1) {
                longClickThreeMuch = true;

                listener.onTouchAction(viewRef.get(), 9); // 达到长按时长
            }
        }
    }
}

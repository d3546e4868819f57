/*
 * Horizontal recycler view for remote-control input. It swallows left and right key presses that
 * arrive within 450 ms of the last accepted one and reports each selection move to a
 * SelectionListener. An accepted press reports the current position and its neighbour before the
 * event reaches the superclass. setSelectedPosition reports an old-to-new pair and uses the new
 * position as the old one on the first call. Key-up events are passed to KeyUtil, and this class
 * never calls onSelectionCleared.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.util2.KeyUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;

/**
 * 继承自 XHorizontalRecyclerView，拦截遥控器左右方向键连续事件（间隔小于 450ms 直接消耗），记录当前选中 position（初始值为 Integer.MAX_VALUE），并提供监听器回调。
 */
public class KeyThrottledHorRecyclerView extends XHorizontalRecyclerView implements com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.callback.PositionChangeListener {
    private final int KEY_REPEAT_INTERVAL_MS = 450;
    /**
     * Time of the last accepted left or right press; it starts at 0, so the first press always
     * passes.
     */
    private long lastKeyTime;
    /**
     * 当前选中的 position，初始值为 Integer.MAX_VALUE
     */
    private int lastPosition = Integer.MAX_VALUE;

    private SelectionListener listener;

    /**
     * 选变监听接口
     */
    public interface SelectionListener {
        /**
         * 当选中项变化时回调
         *
         * @param oldPos 旧的选中 position
         * @param newPos 新的选中 position
         */
        void onSelectionChanged(int oldPos, int newPos);

        void onSelectionCleared();
    }

    public void setSelectionListener(SelectionListener l) {
        this.listener = l;
    }

    public KeyThrottledHorRecyclerView(Context context) {
        super(context);
    }

    public KeyThrottledHorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyThrottledHorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // 拦截左右方向键连续事件
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // 如果距离上次事件小于阈值，直接消耗该事件
            if (now - lastKeyTime < KEY_REPEAT_INTERVAL_MS) {
                return true;
            }
            lastKeyTime = now;
            // 事件被放行
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                int selectedPosition = getSelectedPosition();
                // Reported before the superclass moves the selection, so at the edges newPos can
                // be -1 or one past the last item.
                onPositionChanged(selectedPosition, selectedPosition - 1);
            } else {
                int selectedPosition = getSelectedPosition();
                onPositionChanged(selectedPosition, selectedPosition + 1);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            // Any key-up goes to KeyUtil and is still passed on to super.
            KeyUtil.onKeyUp(keyCode);
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public void setSelectedPosition(int position) {
        super.setSelectedPosition(position);
        int oldPos = lastPosition == Integer.MAX_VALUE ? position : lastPosition;
        onPositionChanged(oldPos, position);
        // This assignment must come after onPositionChanged, which overwrites lastPosition with
        // the old position.
        lastPosition = position;
    }

    /**
     * 触发选变回调
     *
     * @param oldPos 旧的选中 position
     * @param newPos 新的选中 position
     */
    @Override
    public void onPositionChanged(int oldPos, int newPos) {
        if (listener != null) {
            listener.onSelectionChanged(oldPos, newPos);
        }
        // After a key press, lastPosition holds the position from before the move, not the target.
        lastPosition = oldPos;
    }
}

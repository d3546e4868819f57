/*
 * Horizontal list that turns D-pad left and right presses into position-change callbacks to a
 * registered listener, and throttles them. dispatchKeyEventPreIme drops a left or right press that
 * comes less than 450 ms after the last accepted one, and reports each accepted press as the
 * selected position moving by one. setSelectedPosition reports explicit selection changes through
 * the same notifyPositionChanged, which subclasses override to pass the change on further.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.util2.KeyUtil;

public class KeyNavigateRecyclerView extends XHorizontalRecyclerView {

    /**
     * Integer.MAX_VALUE marks that no position has been recorded yet, so the first
     * setSelectedPosition reports the same value as both old and new.
     */
    private int lastPosition = Integer.MAX_VALUE;

    private OnPositionChangeListener positionListener;

    /**
     * Wall-clock time of the last accepted left or right press; it changes only when a press
     * passes the throttle.
     */
    private long lastKeyTime;

    public KeyNavigateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void notifyPositionChanged(int oldPos, int newPosition) {
        if (positionListener != null) {
            positionListener.onPositionChanged(oldPos, newPosition);
        }
        this.lastPosition = oldPos;
    }

    public void setPositionListener(OnPositionChangeListener positionListener) {
        this.positionListener = positionListener;
    }

    public interface OnPositionChangeListener {
        void onPositionChanged(int oldIndex, int newIndex);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // A press inside the window returns true, so it is consumed and never reaches super;
            // for example, presses at 0, 300 and 500 ms accept the first and the third.
            if (now - lastKeyTime < 450) {
                return true;
            }
            lastKeyTime = now;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    //处理右方向键
                    int keyIndex = getSelectedPosition();
                    // Reports the move before super handles the key; with the selection at 3 this
                    // calls notifyPositionChanged(3, 4).
                    notifyPositionChanged(keyIndex, keyIndex + 1);
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    //处理左方向键
                    int pos = getSelectedPosition();
                    notifyPositionChanged(pos, pos - 1);
                    break;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            KeyUtil.onKeyUp(keyCode);
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    public void setSelectedPosition(int positiosn) {
        super.setSelectedPosition(positiosn);
        int oldPosition = lastPosition;
        if (oldPosition == Integer.MAX_VALUE) {
            oldPosition = positiosn;
        }
        notifyPositionChanged(oldPosition, positiosn);
        this.lastPosition = positiosn;
    }

}

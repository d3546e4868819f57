package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;

/**
 * A focusable panel that hands focus to the nearest view left or right of it, searching the whole
 * window's view tree.
 */
public class MenuUnFocusableView extends XRelativeLayout implements View.OnKeyListener{
    public MenuUnFocusableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFocus();
    }

    /**
     * @return 寻找View最最顶级的父ViewGroup
     */
    private ViewParent findRootParent() {
        ViewParent parent = getParent();
        // Needs the view to be attached, since getParent() must not be null. The loop stops at the
        // topmost ViewGroup, whose own parent is not a ViewGroup.
        while (parent.getParent() instanceof ViewGroup) {
            parent = parent.getParent();
        }
        return parent;
    }


    private boolean moveFocus(boolean isDown) {
        ViewParent root = findRootParent();
        View v = FocusFinder.getInstance().findNextFocus((ViewGroup) root, this, isDown ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
        return v != null && v.requestFocus();
    }

    private void initFocus() {
        //默认对面板可获得焦点
        setFocusable(true);
        setOnKeyListener(this);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // This runs for every key and for both key down and key up. DPAD_DOWN and DPAD_RIGHT move
        // focus right, DPAD_LEFT moves it left, other keys pass through, and the event is consumed
        // only when focus actually moved.
        int code = keyEvent.getKeyCode();
        if (code != KeyEvent.KEYCODE_DPAD_DOWN && code != KeyEvent.KEYCODE_DPAD_RIGHT
                && code != KeyEvent.KEYCODE_DPAD_LEFT) {
            return false;
        }
        boolean isDown = code != KeyEvent.KEYCODE_DPAD_LEFT;
        return moveFocus(isDown);
    }
}

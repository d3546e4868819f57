/*
 * Builds a 4x3 password keypad of PasswordKeyItem views from a fixed key table. It relays each
 * key's digit, delete and confirm events to one outer PasswordKeyListener set with setKeyListener.
 * The layout is itself the listener of every item, so events flow item to layout to outer
 * listener, and they are dropped while no outer listener is set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.PasswordKeyListener;

public class PasswordKeyboardLayout extends XRelativeLayout implements PasswordKeyListener {
    
    private PasswordKeyListener keyListener;
    
    /**
     * Rows run top to bottom, and the bottom row holds delete, 0 and confirm.
     */
    private String[][] keys = new String[][]{{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"delete", "0", "confirm"}};
    
    public PasswordKeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public PasswordKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initKeys(context);
        setGonPadding(40, 0, 40, 0);
    }
    
    private void initKeys(Context context) {
        for (int i = 0; i < keys.length; i++) {
            for (int j = 0; j < keys[i].length; j++) {
                final String key = keys[i][j];
                String msg = "initVew: i=" + i + "j = " + j + "key" + key;
                PasswordKeyItem item = new PasswordKeyItem(context);
                addView(item);
                item.setKey(key);
                // The top-left "1" key requests focus as it is created, giving the keypad its
                // initial focus.
                if (i == 0 && j == 0) {
                    item.requestFocus();
                }
                // Items are placed in a grid by margin, with column j at j*210 and row i at i*120;
                // for example, confirm at row 3, column 2 sits at left 420, top 360.
                item.setGonMargin((j) * 210, i * 120, 0, 0);
                item.setKeyListener(this);
            }
        }
    }
    
    @Override
    public void onDeleteClick() {
        if (keyListener != null) {
            keyListener.onDeleteClick();
        }
    }
    
    @Override
    public void onConfirmClick() {
        if (keyListener != null) {
            keyListener.onConfirmClick();
        }
    }
    
    public void setKeyListener(PasswordKeyListener keyListener) {
        this.keyListener = keyListener;
    }
    
    @Override
    public void onKeyClick(String key) {
        if (keyListener != null) {
            keyListener.onKeyClick(key);
        }
    }
}

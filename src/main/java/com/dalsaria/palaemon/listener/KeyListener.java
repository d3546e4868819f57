/*
 * Callback receiving a view, key code and key event, returning a boolean.
 */
package com.dalsaria.palaemon.listener;

import android.view.KeyEvent;
import android.view.View;

public interface KeyListener {
    boolean onPalaemonKeyListener(View palaemonView, int keyCode, KeyEvent event);
}

/*
 * Gives SearchKeyBoardView a public layout field and two entry points. handleFocus is called with
 * that layout on RIGHT, UP or LEFT presses. showWords is called with a key's suggestion list, its
 * text and its column when a clicked key carries words.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.rows;

import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;

import java.util.List;

public class KeyNavigator implements View.OnClickListener, View.OnKeyListener {

    public XLinearLayout layout;

    public boolean handleFocus(View view) {
        throw null;
    }

    public void showWords(List<String> value, String model, int column) {
        throw null;
    }

    @Override
    public void onClick(View v) {
        throw null;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        throw null;
    }
}

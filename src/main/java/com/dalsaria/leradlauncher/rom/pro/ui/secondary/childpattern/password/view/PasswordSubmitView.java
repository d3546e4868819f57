/*
 * Text view for the submit action that passes each of its own focus changes to setFocused, so its
 * focused look follows real focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view.XChildFocusTextAnimView;

public class PasswordSubmitView extends XChildFocusTextAnimView implements View.OnFocusChangeListener {
    
    public PasswordSubmitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public PasswordSubmitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A view holds one focus listener, so a later setOnFocusChangeListener call would replace
        // this link.
        setOnFocusChangeListener(this);
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setFocused(hasFocus);
    }
    
}

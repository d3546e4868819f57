/*
 * A text view subclass whose three constructors only pass their arguments to DBTextView, adding no
 * behaviour of its own.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBTextView;

public class YggdrasillFontTextView extends DBTextView {
    public YggdrasillFontTextView(Context context) {
        super(context);
    }

    public YggdrasillFontTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public YggdrasillFontTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

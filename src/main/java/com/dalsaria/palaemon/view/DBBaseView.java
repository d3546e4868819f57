/*
 * Base view with a public drawEnabled flag, set true in the constructor, which subclasses hand to
 * their focus delegate when drawing.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.view.GonView;

public class DBBaseView extends GonView {
    public boolean drawEnabled;

    public DBBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawEnabled = true;
    }

    public void setDrawEnabled(boolean enabled) {
        drawEnabled = enabled;
    }
}

/*
 * Adds no behaviour of its own and only passes the context and XML attributes on to
 * CRatingBarView.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.CRatingBarView;

public class RatingBarView extends CRatingBarView {

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

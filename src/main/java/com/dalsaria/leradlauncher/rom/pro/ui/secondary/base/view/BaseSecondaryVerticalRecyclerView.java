/*
 * Thin subclass of XVerticalRecyclerView that adds no behaviour; both constructors pass straight
 * to the parent, so code and layout XML can create it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;

public class BaseSecondaryVerticalRecyclerView extends XVerticalRecyclerView {
    public BaseSecondaryVerticalRecyclerView(Context context) {
        super(context);
    }

    public BaseSecondaryVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

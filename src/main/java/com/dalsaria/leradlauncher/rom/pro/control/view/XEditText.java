/*
 * DBEditText subclass for XML layouts; its single constructor forwards context and attributes
 * unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.palaemon.view.DBEditText;

public class XEditText extends DBEditText {



    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


}

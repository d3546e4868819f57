/*
 * Shows one dot per entered password character. The children of the inflated layout are image
 * views. setMask fills or empties the one at a given index, and clearMasks empties them all.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.yangqi.rom.launcher.free.R;

public class PasswordMaskLayout extends XLinearLayout {
    
    public PasswordMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_password_mask, this);
        
    }
    
    public void setMask(boolean visible, int index) {
        XImageView imageView = (XImageView) getChildAt(index);
        // For an index outside the child range getChildAt returns null, so the call does nothing.
        if (imageView == null) {
            return;
        }
        Drawable drawable = visible ? ResourceUtils.getDrawable(R.drawable.circle_password_mask_mask) : null;
        imageView.setImageDrawable(drawable);
    }
    
    public void clearMasks() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child of the inflated layout must be an XImageView for this cast.
            XImageView imageView = (XImageView) getChildAt(i);
            imageView.setImageDrawable(null);
        }
    }
}

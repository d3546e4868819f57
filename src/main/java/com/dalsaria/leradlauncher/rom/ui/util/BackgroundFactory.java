/*
 * Builds a layered drawable from a stroke width of 2 dp, converted to pixels, and three colour
 * resources, all passed to DrawableHelper.
 */
package com.dalsaria.leradlauncher.rom.ui.util;

import android.graphics.drawable.Drawable;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.DrawableHelper;
import com.yangqi.rom.launcher.free.R;

public class BackgroundFactory {

    /**
     * 创建背景
     *
     * @return Drawable
     */
    public static Drawable createBackground() {
        int strokeWidth = ResourceUtils.dpToPx(2.0F);
        return DrawableHelper.layeredDrawable(strokeWidth, R.color.FF2FA0E3, R.color.FF1CC2C1, R.color._00000000);
    }
}

/*
 * Builds RelativeLayout parameters whose size and left and top margins are scaled from design
 * units to the screen through ScreenAdapter.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.widget.RelativeLayout;
import com.dalsaria.gonzalez.ScreenAdapter;


class LayoutParamsFactory {

    static RelativeLayout.LayoutParams createLayoutParams(int left, int top, int width, int height) {
        return createScaledLayoutParams(left, top, width, height, false);
    }

    /**
     * Margins are always scaled, x with scaleX and y with scaleY, and the right and bottom margins
     * stay 0. A size equal to MATCH_PARENT or WRAP_CONTENT is kept as is, since scaling these
     * negative sentinels would change them into other values. Other sizes use scaleX and scaleY,
     * or scale() for both when scaleTransverse is true; createLayoutParams always passes false.
     */
    private static RelativeLayout.LayoutParams createScaledLayoutParams(int left, int top, int width, int height, boolean scaleTransverse) {
        final int mLeft = ScreenAdapter.getInstance().scaleX(left);
        final int mTop = ScreenAdapter.getInstance().scaleY(top);
        final int mWidth = width == RelativeLayout.LayoutParams.MATCH_PARENT ? RelativeLayout.LayoutParams.MATCH_PARENT : (width == RelativeLayout.LayoutParams.WRAP_CONTENT ? RelativeLayout.LayoutParams.WRAP_CONTENT : (scaleTransverse ? ScreenAdapter.getInstance().scale(width) : ScreenAdapter.getInstance().scaleX(width)));
        final int mHeight = height == RelativeLayout.LayoutParams.MATCH_PARENT ? RelativeLayout.LayoutParams.MATCH_PARENT : (height == RelativeLayout.LayoutParams.WRAP_CONTENT ? RelativeLayout.LayoutParams.WRAP_CONTENT : (scaleTransverse ? ScreenAdapter.getInstance().scale(height) : ScreenAdapter.getInstance().scaleY(height)));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mWidth, mHeight);
        layoutParams.setMargins(mLeft, mTop, 0, 0);
        return layoutParams;
    }

}

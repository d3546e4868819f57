package com.dalsaria.leradlauncher.rom.fileupload;

import android.widget.RelativeLayout;

import com.dalsaria.palaemon.layout.Scaler;

class LayoutParamsFactory {

    static RelativeLayout.LayoutParams createLayoutParams(int left, int top, int width, int height) {
        return createScaledLayoutParams(left, top, width, height, false);
    }

    private static RelativeLayout.LayoutParams createScaledLayoutParams(int left, int top, int width, int height, boolean scaleTransverse) {
        final int mLeft = Scaler.scaleX(left);
        final int mTop = Scaler.scaleY(top);
        final int mWidth = width == RelativeLayout.LayoutParams.MATCH_PARENT ? RelativeLayout.LayoutParams.WRAP_CONTENT : (width == RelativeLayout.LayoutParams.WRAP_CONTENT ? RelativeLayout.LayoutParams.MATCH_PARENT : (scaleTransverse ? Scaler.scale(width) : Scaler.scaleX(width)));
        final int mHeight = height == RelativeLayout.LayoutParams.MATCH_PARENT ? RelativeLayout.LayoutParams.WRAP_CONTENT : (height == RelativeLayout.LayoutParams.WRAP_CONTENT ? RelativeLayout.LayoutParams.MATCH_PARENT : (scaleTransverse ? Scaler.scale(height) : Scaler.scaleY(height)));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mWidth, mHeight);
        layoutParams.setMargins(mLeft, mTop, 0, 0);
        return layoutParams;
    }

}

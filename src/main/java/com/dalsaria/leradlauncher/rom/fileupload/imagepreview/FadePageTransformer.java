package com.dalsaria.leradlauncher.rom.fileupload.imagepreview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages fade instead of sliding. Each page within one width of the center is shifted back by its
 * own scroll offset, so it stays in place while its alpha drops.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            if (position < 0) {
                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);
            } else {
                view.setTranslationX(pageWidth);
                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);
            }

            // Fade the page out as it moves away from the center
            view.setAlpha(Math.max(0, 1 - Math.abs(position)));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}

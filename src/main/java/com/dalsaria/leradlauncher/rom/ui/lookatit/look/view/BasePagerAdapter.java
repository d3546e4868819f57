/*
 * Pager adapter base whose getScaledPageWidth returns getPageWidth, so overriding getPageWidth
 * changes both.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.view;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {

    @Override
    public float getPageWidth(int position) {
        return super.getPageWidth(position);
    }

    public float getScaledPageWidth(int position){
        return getPageWidth(position);
    }

}

/*
 * Builds the holder for the banner-people row. Each new SportBannerPeopleViewHolder gets the
 * shared SportAdapter, which it reads row data from, and the BackKeyListener that its inner
 * horizontal list sends back-key handling to.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;

public class SportBannerPeopleAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {
    private SportAdapter dataSource;
    private BackKeyListener focusListener;

    public SportBannerPeopleAdapter(Context context, SportAdapter dataSource, BackKeyListener focusListener) {
        super(context);
        this.dataSource = dataSource;
        this.focusListener = focusListener;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        return new SportBannerPeopleViewHolder(parent, dataSource, focusListener);
    }
}

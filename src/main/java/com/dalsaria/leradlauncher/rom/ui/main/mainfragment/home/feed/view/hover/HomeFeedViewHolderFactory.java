/*
 * Presenter that builds a new HomeFeedViewHolder for each cell the row asks for.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.view.hover;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;

public class HomeFeedViewHolderFactory extends BaseWrapperPresenter<HomeFeedViewHolder> {
    @Override
    public HomeFeedViewHolder createHolder(ViewGroup parent) {
        return new HomeFeedViewHolder(parent);
    }
}

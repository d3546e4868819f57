/*
 * Creates a new SmallPicViewHolder for each parent view group, with no extra settings.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.homefeed.smallpic;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;

public class SmallPicFactory extends BaseWrapperPresenter<SmallPicViewHolder> {

    @Override
    public SmallPicViewHolder createHolder(ViewGroup parent) {
        return new SmallPicViewHolder(parent);
    }
}

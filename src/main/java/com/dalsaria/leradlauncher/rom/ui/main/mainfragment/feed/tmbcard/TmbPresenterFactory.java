/*
 * Wrapper presenter whose only job is to create a TmbViewHolder for each card it must hold.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbcard;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;

public class TmbPresenterFactory extends BaseWrapperPresenter<TmbViewHolder> {

    @Override
    public TmbViewHolder createHolder(ViewGroup parent) {
        return new TmbViewHolder(parent);
    }
}

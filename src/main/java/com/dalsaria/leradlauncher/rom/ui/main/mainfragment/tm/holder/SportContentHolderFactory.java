/*
 * Presenter that builds a new SportContentViewHolder, inflated against the given parent, whenever
 * a content cell holder is needed.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;

public class SportContentHolderFactory extends BaseWrapperPresenter<SportContentViewHolder> {
    @Override
    public SportContentViewHolder createHolder(ViewGroup parent) {
        return new SportContentViewHolder(parent);
    }
}

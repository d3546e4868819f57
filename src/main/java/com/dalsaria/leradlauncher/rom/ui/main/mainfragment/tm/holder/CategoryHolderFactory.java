/*
 * Presenter that builds a new CategoryViewHolder, inflated against the given parent, for every
 * holder it creates.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;

public class CategoryHolderFactory extends BaseWrapperPresenter<CategoryViewHolder> {
    @Override
    public CategoryViewHolder createHolder(ViewGroup parent) {
        return new CategoryViewHolder(parent);
    }
}

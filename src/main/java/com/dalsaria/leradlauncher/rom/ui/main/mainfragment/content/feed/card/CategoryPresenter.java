/*
 * Supplies BaseWrapperPresenter with category cards, creating one CategoryViewHolder inflated
 * against the given parent for each request.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.feed.card;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;

public class CategoryPresenter extends BaseWrapperPresenter<CategoryViewHolder> {
    @Override
    public CategoryViewHolder createHolder(ViewGroup viewGroup) {
        return new CategoryViewHolder(viewGroup);
    }
}

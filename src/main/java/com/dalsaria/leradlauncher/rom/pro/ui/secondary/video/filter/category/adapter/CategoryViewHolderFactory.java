/*
 * Creates the CategoryViewHolder rows for the category list, handing each one the shared
 * FilterCategoryAdapter for data lookup and the back-key listener for its inner list.
 * CategoryRecyclerView registers it under its single view type, so every row comes from here.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.category.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class CategoryViewHolderFactory extends ViewHolderDelegate {
    private BackKeyListener options;
    private FilterCategoryAdapter categoryAdapter;

    public CategoryViewHolderFactory(Context context, FilterCategoryAdapter filterCategoryAdapter, BackKeyListener options) {
        super(context);
        this.categoryAdapter = filterCategoryAdapter;
        this.options = options;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new CategoryViewHolder(parent, categoryAdapter, options);
    }
}

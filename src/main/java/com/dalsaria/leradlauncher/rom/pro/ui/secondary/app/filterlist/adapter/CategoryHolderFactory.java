/*
 * Creates a CategoryHolder for each category row. Every holder gets the same shared
 * CategoryAdapter for item lookup and the back-key listener given by FilterListView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;

/**
 * 筛选类别viewHolder的创建
 */
public class CategoryHolderFactory extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {

  private CategoryAdapter categoryAdapter;
  private BackKeyListener listener;

  public CategoryHolderFactory(Context context, CategoryAdapter categories, BackKeyListener handler) {
    super(context);
    this.categoryAdapter = categories;
    this.listener = handler;
  }

  @Override
  public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
    return new CategoryHolder(parent, categoryAdapter, listener);
  }
}

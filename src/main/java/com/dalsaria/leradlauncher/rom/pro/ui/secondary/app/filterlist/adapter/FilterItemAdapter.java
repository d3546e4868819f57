/*
 * Creates a FilterItemHolder for each option chip and passes it the row's option adapter, which is
 * stored under the field name listener. As a result every chip in a row shares one adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.FilterParentItem;

/**
 * 筛选项viewHolder的创建
 */
public class FilterItemAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {
  private FocusListAdapter<FilterParentItem> listener;

  public FilterItemAdapter(Context context, FocusListAdapter<FilterParentItem> listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
    return new FilterItemHolder(parent, listener);
  }
}

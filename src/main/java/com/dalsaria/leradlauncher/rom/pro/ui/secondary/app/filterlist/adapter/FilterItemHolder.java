/*
 * Binds one option chip. The inflated item_app_filter root is cast to AppFilterItemView, so that
 * layout's root must be of that view type. The constructor hands the view the row's shared option
 * adapter once. Each bind looks the option up by source position and skips unknown positions,
 * leaving the previous option shown.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.view.AppFilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.FilterParentItem;
import com.yangqi.rom.launcher.free.R;

/**
 * 筛选项
 */
public class FilterItemHolder extends com.wangjie.seizerecyclerview.BaseViewHolder {
  private FocusListAdapter<FilterParentItem> optionAdapter;

  public FilterItemHolder(ViewGroup parent, FocusListAdapter<FilterParentItem> adapter) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_filter, parent, false));
    this.optionAdapter = adapter;
    ((AppFilterItemView) itemView).setListAdapter(adapter);
  }

  @Override
  public void s0(com.wangjie.seizerecyclerview.BaseViewHolder holder, com.wangjie.seizerecyclerview.SeizePosition seizePosition) {
    FilterParentItem filterOption = optionAdapter.getItemSafe(seizePosition.getSourcePosition());
    if (null == filterOption) return;
    ((AppFilterItemView) itemView).setFilterOption(filterOption);
  }
}

/*
 * Holds one filter category row: a title text and a horizontal option list backed by its own
 * FocusListAdapter. On bind it looks up the category by source position and converts the
 * category's items into FilterParentItem objects tagged with the category's name. It then makes
 * sure one option is checked and hands the list to the option adapter. Each option view receives
 * that same adapter through FilterItemAdapter and FilterItemHolder, so a click on one chip can
 * clear the others in its row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterlist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.FilterParentItem;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * 筛选类别
 */
public class CategoryHolder extends com.wangjie.seizerecyclerview.BaseViewHolder {
  private final FocusListAdapter<FilterParentItem> optionAdapter;
  private CategoryAdapter categories;
  private XBlurHorizontalRecyclerView optionList;
  private DBTextView titleText;

  public CategoryHolder(ViewGroup parent, CategoryAdapter categories, BackKeyListener handler) {
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_video_filter_item, parent, false));
    this.categories = categories;
    optionList = itemView.findViewById(R.id.view_video_filter_rv);
    optionList.setClipToPadding(true);
    titleText = itemView.findViewById(R.id.tv_video_filter_category);
    optionList.setHorizontalSpacing(-10);
    optionAdapter = new FocusListAdapter<>();
    // A single view type covers every position and maps to FilterItemAdapter, so every option is a
    // FilterItemHolder. The BackKeyDelegate routes this option list's back key to the handler
    // given by FilterListView.
    optionAdapter.setItemTypeGetter(position -> -214340);
    optionAdapter.addSubAdapter(-214340, new FilterItemAdapter(itemView.getContext(), optionAdapter));
    optionAdapter.attachRecyclerView(optionList);
    optionList.setAdapter(ScrollAwareAdapter.create(optionAdapter));
    optionList.setKeyHandler(new BackKeyDelegate(handler));
  }

  /**
   * If no option is checked, the first one becomes checked and selected, so every row with options
   * has one choice.
   */
  private void selectCurrentOption(List<FilterParentItem> filterOptions) {
    // The first checked option wins, and its index becomes the list's selected position. If none
    // is checked, the first option is checked and selected. An empty list changes nothing.
    boolean hasFound = false;
    for (FilterParentItem option : filterOptions) {
      if (option.isCheck()) {
        int idx = filterOptions.indexOf(option);
        optionList.setSelectedPosition(idx);
        hasFound = true;
        break;
      }
    }

    if (!hasFound && !filterOptions.isEmpty()) {
      FilterParentItem filterOptionItem = filterOptions.get(0);
      filterOptionItem.setIsCheck(true);
      optionList.setSelectedPosition(0);
    }
  }

  @Override
  public void s0(com.wangjie.seizerecyclerview.BaseViewHolder holder, com.wangjie.seizerecyclerview.SeizePosition seizePosition) {
    // An unknown position returns early, so the row keeps whatever it showed before.
    AppFilterVM categoryItem = categories.getItemSafe(seizePosition.getSourcePosition());
    if (null == categoryItem) return;
    titleText.setText(categoryItem.getModel().getTitle());
    List<FilterParentItem> options = categoryItem.convertItems(String.class, option -> {
      FilterParentItem filterOptionItem = new FilterParentItem(option);
      // 设置指向类别
      filterOptionItem.setFilterParentName(categoryItem.getModel().getName());
      return filterOptionItem;
    });
    // 设置当前选择
    selectCurrentOption(options);

    // The default check runs before setList, so it is already in place when the option views bind
    // and choose their colors.
    optionAdapter.setList(options);
    optionAdapter.notifyDataSetChanged();
  }
}

/*
 * Favourites list that reuses UserCenterListView, changing only how a page of items is shown and
 * replacing the tip and title with fixed text.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.favorite;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.UserCenterListView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;

import java.util.List;

public class FavoriteView extends UserCenterListView {

  public FavoriteView(final Context context, BackKeyListener backKeyListener) {
    super(context, backKeyListener);
  }

  @Override
  public void showList(List<FilmItemViewModel> list, UcViewType type, int page, int pageCount) {
    // Page, page count and view type are stored first, and the type reaches the adapter before the
    // list, then one full refresh redraws every row.
    this.page = page;
    this.pageCount = pageCount;
    this.viewType = type;
    listAdapter.setViewType(type);
    listAdapter.setList(list);
    listAdapter.notifyDataSetChanged();
  }

  @Override protected void setTipText(String hint, int src, int tar) {
    // The caller's hint and both numbers are ignored; this fixed hint with 1 and 4 is always
    // passed on.
    super.setTipText("按菜单键取消收藏", 1, 4);
  }

  @Override protected void setTitleText(String title) {
    // Any given title is replaced by this fixed one.
    super.setTitleText("我的收藏");
  }
}

/*
 * Recent-history list that adds nothing to UserCenterListView, so it keeps the base class's list
 * display, tip text and title text unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.recent;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.UserCenterListView;

public class RecentView extends UserCenterListView {

  public RecentView(Context context, BackKeyListener backKeyListener) {
    super(context, backKeyListener);
  }
}

/*
 * Declares the grid adapter over AppFeedVM rows that the six-app and three-app row holders look up
 * their data in.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;

public class RecommendSixSection extends BaseGridAdapter<AppFeedVM> {
}

/*
 * A typed grid adapter over football player feed models; the head and skill holders look up their
 * bound item in it with getItemSafe.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.player;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedModel;

public class FootballPlayerPage extends BaseGridAdapter<FootballPlayerFeedModel> {
}

/*
 * Grid adapter fixed to TeamFeedViewModel rows; all behaviour comes from BaseGridAdapter and the
 * sub-adapters registered on it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;

public class SportTeamAdapter extends BaseGridAdapter<TeamFeedViewModel> {
}

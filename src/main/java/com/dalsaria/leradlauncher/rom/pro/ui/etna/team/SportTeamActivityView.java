/*
 * Callbacks that the sport team presenter drives: a full feed list, an extra feed chunk tied to an
 * insert position, and a background image URL. More-clicks arrive through OnMoreClickListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.SportTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface SportTeamActivityView extends BaseView, SportTeamView.OnMoreClickListener {

    void showMoreFeed(int insertPos, List<TeamFeedViewModel> feed);

    void showFeed(List<TeamFeedViewModel> feed);

    void showBackground(String s);
}

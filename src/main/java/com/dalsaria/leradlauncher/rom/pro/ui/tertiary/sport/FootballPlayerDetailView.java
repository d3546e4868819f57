/*
 * Contract the presenter talks to: showPlayerInfo takes the player summary and showFeeds takes the
 * list of section models. It also extends click and focus listener interfaces, so an implementing
 * activity can register itself on its own views.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerLeft;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedModel;
import com.dalsaria.palaemon.listener.FocusListener;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface FootballPlayerDetailView extends BaseView, View.OnClickListener, FocusListener {

    void showPlayerInfo(FootballPlayerLeft playerInfo);

    void showFeeds(List<FootballPlayerFeedModel> list);
}

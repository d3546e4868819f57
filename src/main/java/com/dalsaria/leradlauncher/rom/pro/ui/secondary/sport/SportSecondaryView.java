/*
 * Declares the calls this screen takes: base view behaviour, team selection and more-click
 * callbacks, and refreshFocus to reload the left menu.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team2.AddTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.SportTeamView;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface SportSecondaryView extends BaseView,
        AddTeamView.ItemSelectListener,
        SportTeamView.OnMoreClickListener {

  void refreshFocus();
}

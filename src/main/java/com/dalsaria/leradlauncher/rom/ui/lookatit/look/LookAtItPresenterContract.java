/*
 * Presenter operations the look-at-it screen calls: page loading with a next-page callback, play
 * and pause reports, action submission, the auto-play and settings-guide flags, and an end-of-feed
 * check.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import com.dalsaria.xfunc.function.Action;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;

public interface LookAtItPresenterContract extends FilmDetailPresenterContract {

    void loadFirstPage();

    void loadNextPage(Action callback);

    void recordPlay(int id, long playTime, long totalTime);

    void submitAction(int scene, String operate, String txt);

    void recordPause(int id, long playTime, long totalTime);

    boolean isAutoPlay();

    void setAutoPlay(boolean auto);

    boolean isSettingGuideShown();

    void setSettingGuideShown(boolean shown);

    boolean hasNoMorePages();
}

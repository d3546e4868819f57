package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;

import java.util.List;

import mvp.arch.core.api.presenter.BasePresenter;
import mvp.arch.core.api.viewer.BaseView;

/**
 * Pairs the playback-source dialog with its presenter. showPlaybackItems may receive an empty
 * list, and loadPlaybackItems takes the id from the route.
 */
public class PlaybackSourceContract {
    public interface View2 extends BaseView {
        void showPlaybackItems(List<PlaybackItemComb> playbackItems);
    }

    public interface Presenter2 extends BasePresenter {
        void loadPlaybackItems(int id);

        void selectItem(PlaybackItemComb comb);
    }
}

/*
 * Declares the view and presenter interfaces for the playback source picker. The presenter loads
 * playback items for an id and receives the chosen one. The view shows the loaded list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public class PlaybackSourceContract {
    public interface View2 extends BaseView {
        void showPlaybackItems(List<PlaybackItemComb> playbackItems);
    }

    public interface Presenter2 extends FilmDetailPresenterContract {
        void loadPlaybackItems(int id);

        /**
         * Receives the playback item the user picked from the list that showPlaybackItems
         * displayed.
         */
        void selectItem(PlaybackItemComb comb);
    }
}

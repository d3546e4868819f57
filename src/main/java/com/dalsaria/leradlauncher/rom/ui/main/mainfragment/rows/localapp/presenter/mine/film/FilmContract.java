/*
 * Defines the two roles for the film list: the presenter's loadFilms feeds the view's showFilms
 * with a list of UserCenterFilmItem.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.mine.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;

import java.util.List;

public interface FilmContract {


    interface View extends com.dalsaria.mvparchitecture.viewer.BaseView {
        void showFilms(List<UserCenterFilmItem> userCenterFilmItemList);
    }

    interface Presenter extends com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {
        void loadFilms();
    }

}

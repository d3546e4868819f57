/*
 * Declares the contract between the child recent screen and its presenter. The presenter loads a
 * page by number. The view receives a page of film items with current and total page counts, an
 * empty-state model, or a fullscreen-background toggle.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import android.annotation.SuppressLint;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ChildRecentContract {
    interface ChildRecentView extends BaseView {

        void showFilmList(List<FilmItemVM> filmItemVM, int currentPage, int totalPages);

        void showFullscreenBackground(boolean b);

        void showEmpty(FilmEmptyVM filmEmptyVM);

    }


    interface ChildRecentPresenter extends FilmDetailPresenterContract {
        @SuppressLint("CheckResult")
        void loadFilmPage(int currentPage);


    }

}

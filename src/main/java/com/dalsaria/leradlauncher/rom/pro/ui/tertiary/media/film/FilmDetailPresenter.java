/*
 * Film presenter that reuses the shared media detail presenter logic and holds its view only
 * through a weak reference, so getView returns null once the activity is collected. The
 * constructor casts the view, so any BaseView that is not a FilmDetailActivity throws
 * ClassCastException. The interactor field is filled from outside after construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film;

import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailActivity;
import com.dalsaria.leradlauncher.rom.media.detail.MediaDetailPresenter;

import java.lang.ref.WeakReference;

public class FilmDetailPresenter extends MediaDetailPresenter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    private WeakReference<FilmDetailActivity> activityRef;

    public FilmDetailPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        activityRef = new WeakReference<>((FilmDetailActivity) view);
    }

    MediaDetailApi interactor;

    @Override
    public MediaDetailActivity getView() {
        return activityRef.get();
    }
}

/*
 * Declares two interfaces for the mine-app screen. Presenter2 extends BaseView and receives the
 * loaded root data and newly installed items. View2 extends FilmDetailPresenterContract and
 * declares operations to start the screen, add or remove an app by package name, show apps
 * together with an update list, record whether an app was used and when, and show download states.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface MineAppContract {

    interface Presenter2 extends BaseView {
        void onAppsLoaded(MineAppRootComb data);

        void onAppInstalled(MineAppItemComb data);
    }

    interface View2 extends FilmDetailPresenterContract {

        void startMineApp(Context context);

        void addApp(String packageName);

        void removeApp(String packageName);

        void showApps(List<MineAppItemComb> data, List<MineAppItemComb> updateList);

        void saveAppUsedState(String packageName, boolean isUsed);

        void saveAppUsedTime(String packageName, long time);

        void showDownloadStates(List<AppDownloadComb> dataList);

    }
}

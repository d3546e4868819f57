/*
 * Callbacks through which MainPresenter hands its results to the home screen. The remove and pin
 * callbacks receive the affected row back along with the Boolean result.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    void refreshView();

    void showHomeItems(List<HomeFeedVM> items);

    void showWeather( WeatherEnEntity weatherEnEntity);

    void onPackageChecked(Boolean exist);

    void onItemRemoved(Boolean removed, HomeFeedVM feedVm);

    void onItemPinned(boolean pinned, HomeFeedVM feedVm);

}

/*
 * An MVP contract for the home screen. The view shows weather, the latest message, hints and
 * status text, and the presenter loads data and requests location.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.bean.WeatherWrapper;

public interface HomeContract {

    interface HomeView extends com.dalsaria.mvparchitecture.viewer.BaseView {
        void showWeather(WeatherWrapper.Weather weatherWrapper);

        void updateMessage(Message messageWrapper);

        void showHint(Object type);

        void setStatusText(String statusText);
    }

    /**
     * Extends the base presenter contract from the MVP library with the two home-specific calls
     * below.
     */
    interface HomePresenter extends com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {
        void loadData();

        void requestLocation();
    }

}

/*
 * Callbacks a view adds on top of BaseView so it can be handed weather, a message, error text or
 * an arbitrary data item to show.
 */
package com.dalsaria.leradlauncher.rom.home2;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leradlauncher.rom.bean.WeatherWrapper;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface WeatherMessageView extends BaseView {

    void showWeather(WeatherWrapper.Weather weather);

    void showMessage(Message message);

    void showError(String error);

    void showData(Object item);

}

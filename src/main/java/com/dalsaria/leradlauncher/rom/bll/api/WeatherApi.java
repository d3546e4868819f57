package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;

import io.reactivex.g_2;
import io.reactivex.n;

public interface WeatherApi {

    n<String> getWeatherText(boolean isCache);

    /**
     * City lookups use a long ID for the code and a String ID for the name.
     */
    g_2<String> getWeatherCode(long cityId);

    g_2<String> getWeatherCityName(String weatherCityId);

    g_2<WeatherEnEntity> getWeatherByCity(String city);

    g_2<WeatherEnEntity> getWeatherEn();
}

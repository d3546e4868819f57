/*
 * Declares weather lookups: a Single text result with a cache choice, Observables turning a city
 * id into a code or a name, and two WeatherEnEntity queries.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface WeatherApi {

    Single<String> getWeatherText(boolean isCache);

    Observable<String> getWeatherCode(long cityId);

    Observable<String> getWeatherCityName(String weatherCityId);

    Observable<WeatherEnEntity> getWeatherByCity(String city);

    Observable<WeatherEnEntity> getWeatherEn();
}

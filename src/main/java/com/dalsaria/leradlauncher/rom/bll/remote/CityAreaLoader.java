/*
 * Turns a city name into an observable source for use as a flatMap function. It passes the name,
 * together with the fixed asset name china_area.json, to the held HomeDataRepository's
 * loadCityWeatherCode.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 城市地区加载器
 */
class CityAreaLoader implements Function<String, ObservableSource<? extends String>> {
    final HomeDataRepository areaRepository;

    CityAreaLoader(HomeDataRepository repository) {
        this.areaRepository = repository;
    }

    @Override
    public ObservableSource<? extends String> apply(String cityName) throws Exception {
        return areaRepository.loadCityWeatherCode("china_area.json", cityName);
    }
}

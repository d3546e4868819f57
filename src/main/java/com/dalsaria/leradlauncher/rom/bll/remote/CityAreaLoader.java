package com.dalsaria.leradlauncher.rom.bll.remote;

import io.reactivex.j;
import io.reactivex.v.f_2;

/**
 * 城市地区加载器
 */
class CityAreaLoader implements f_2<String, j<? extends String>> {
    final HomeDataRepository areaRepository;

    CityAreaLoader(HomeDataRepository repository) {
        this.areaRepository = repository;
    }

    @Override
    public j<? extends String> apply(String cityName) throws Exception {
        // Resolves each city name to a weather code using the bundled china_area.json asset.
        return areaRepository.loadCityWeatherCode("china_area.json", cityName);
    }
}

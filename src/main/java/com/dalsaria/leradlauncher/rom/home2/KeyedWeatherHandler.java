/*
 * RxJava Function that casts its input to WeatherWrapper.Weather and passes it with the stored key
 * to HomePresenter.access$3400, then emits the key. Input of any other type fails the cast.
 */
package com.dalsaria.leradlauncher.rom.home2;

import com.dalsaria.leradlauncher.rom.bean.WeatherWrapper;

import io.reactivex.functions.Function;

public final class KeyedWeatherHandler implements Function {
    public final Long key;

    public KeyedWeatherHandler(Long key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        HomePresenter.access$3400(key, (WeatherWrapper.Weather) o);
        return key;
    }
}

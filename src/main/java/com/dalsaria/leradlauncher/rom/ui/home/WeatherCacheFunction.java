/*
 * An Rx function that passes each upstream Weather value, with the stored key, to a static
 * HomePresenter method and then emits the key instead of the weather.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leradlauncher.rom.bean.WeatherWrapper;

import io.reactivex.functions.Function;

public final class WeatherCacheFunction implements Function {
  private final Long cacheKey;

  public WeatherCacheFunction(Long cacheKey) {
    this.cacheKey = cacheKey;
  }

  @Override
  public final Object apply(Object obj) throws Exception {
    Long key = this.cacheKey;
    // The cast throws ClassCastException if upstream emits anything other than a Weather.
    HomePresenter.access$3500(key, (WeatherWrapper.Weather) obj);
    return key;
  }
}

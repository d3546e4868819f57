package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;

import g.a;

public final class ConvenientKeyPresenterMembersInjector implements a<ConvenientKeyPresenter> {
  /**
   * The types cross the field names: the MessageApi goes into weatherUseCase and the WeatherApi
   * into messageUseCase.
   */
  public static void injectWeatherUseCase(ConvenientKeyPresenter instance,
      MessageApi weatherUseCase) {
    instance.weatherUseCase = weatherUseCase;
  }

  public static void injectMessageUseCase(ConvenientKeyPresenter instance,
      WeatherApi messageUseCase) {
    instance.messageUseCase = messageUseCase;
  }
}

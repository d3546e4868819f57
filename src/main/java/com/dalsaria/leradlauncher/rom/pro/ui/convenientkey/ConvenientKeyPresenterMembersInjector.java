/*
 * Fills the two API fields of a ConvenientKeyPresenter for Dagger. injectMembers takes one
 * MessageApi and one WeatherApi from its providers and assigns them through the static helpers,
 * which write the presenter's package-private fields directly. It must run before the presenter
 * loads messages, saves a message or loads weather.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConvenientKeyPresenterMembersInjector implements MembersInjector<ConvenientKeyPresenter> {
  public static void injectWeatherUseCase(ConvenientKeyPresenter instance,
      MessageApi weatherUseCase) {
    instance.weatherUseCase = weatherUseCase;
  }

  public static void injectMessageUseCase(ConvenientKeyPresenter instance,
      WeatherApi messageUseCase) {
    instance.messageUseCase = messageUseCase;
  }

  private final Provider<MessageApi> weatherUseCaseProvider;
  private final Provider<WeatherApi> messageUseCaseProvider;

  public ConvenientKeyPresenterMembersInjector(Provider<MessageApi> weatherUseCaseProvider, Provider<WeatherApi> messageUseCaseProvider) {
    this.weatherUseCaseProvider = weatherUseCaseProvider;
    this.messageUseCaseProvider = messageUseCaseProvider;
  }

  @Override
  public void injectMembers(ConvenientKeyPresenter instance) {
    // The MessageApi goes to weatherUseCase and the WeatherApi to messageUseCase, matching the
    // field types.
    injectWeatherUseCase(instance, weatherUseCaseProvider.get());
    injectMessageUseCase(instance, messageUseCaseProvider.get());
  }
}

/*
 * Dagger members injector that sets EvaluateDialog's package-visible presenter field from a
 * provider. EvaluateDialog.onCreate calls createInjector().inject before it uses that field.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluateDialogMembersInjector implements MembersInjector<EvaluateDialog> {
  public static void injectPresenter(EvaluateDialog instance, EvaluatePresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<EvaluatePresenter> presenterProvider;

  public EvaluateDialogMembersInjector(Provider<EvaluatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EvaluateDialog instance) {
    // Each injection asks the provider for the presenter it assigns.
    injectPresenter(instance, presenterProvider.get());
  }
}

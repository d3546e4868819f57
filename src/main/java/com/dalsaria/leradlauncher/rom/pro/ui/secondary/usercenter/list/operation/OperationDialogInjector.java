/*
 * Dagger members injector that fills OperationDialog's package-private presenter field, taking a
 * fresh value from the provider on each injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation;

import javax.inject.Provider;

public final class OperationDialogInjector implements dagger.MembersInjector<OperationDialog> {

  /**
   * Static so the field can also be set without an injector instance.
   */
  public static void injectPresenter(OperationDialog second, RecordPresenter presenter) {
    second.presenter = presenter;
  }

  private final Provider<RecordPresenter> presenterProvider;

  public OperationDialogInjector(Provider<RecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OperationDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}

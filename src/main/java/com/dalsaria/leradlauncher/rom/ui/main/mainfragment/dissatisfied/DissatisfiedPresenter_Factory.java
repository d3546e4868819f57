/*
 * Builds a DissatisfiedPresenter for the view the provider supplies, creating a new instance on
 * each get. newInstance does the same for a view already in hand. The repository field is left for
 * DissatisfiedPresenter_MembersInjector to fill.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import dagger.internal.Factory;

import com.dalsaria.mvparchitecture.viewer.BaseView;
import javax.inject.Provider;

public final class DissatisfiedPresenter_Factory implements Factory<DissatisfiedPresenter> {

  /** Proxies {@link DissatisfiedPresenter#DissatisfiedPresenter(BaseView)} . */
  public static DissatisfiedPresenter newInstance(BaseView baseView) {
    return new DissatisfiedPresenter(baseView);
  }

  private final Provider<BaseView> baseViewProvider;

  public DissatisfiedPresenter_Factory(Provider<BaseView> baseViewProvider) {
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public DissatisfiedPresenter get() {
    return newInstance(baseViewProvider.get());
  }
}

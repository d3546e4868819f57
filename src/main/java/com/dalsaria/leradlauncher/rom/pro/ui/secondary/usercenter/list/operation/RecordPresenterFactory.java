/*
 * Builds RecordPresenter instances: get() makes one with no view, so its results reach no dialog,
 * while create binds the given view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation;

import dagger.internal.Factory;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public final class RecordPresenterFactory implements Factory<RecordPresenter> {

  @Override
  public RecordPresenter get() {
    return new RecordPresenter(null);
  }

  public static RecordPresenter create(BaseView view) {
    return new RecordPresenter(view);
  }
}

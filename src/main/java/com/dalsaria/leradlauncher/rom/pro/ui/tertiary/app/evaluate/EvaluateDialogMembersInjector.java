package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate;

import g.a;

/**
 * Assigns the presenter directly, which is why that field is package-private.
 */
public final class EvaluateDialogMembersInjector implements a<EvaluateDialog> {
  public static void injectPresenter(EvaluateDialog instance, EvaluatePresenter presenter) {
    instance.presenter = presenter;
  }
}

package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation;

/**
 * This only assigns the presenter field of an existing dialog; it never builds one.
 */
public final class OperationDialogInjector implements g.a<OperationDialog> {

  public static void injectPresenter(OperationDialog second, RecordPresenter presenter) {
    second.presenter = presenter;
  }
}

package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

/**
 * Both repositories must be set before any request method runs; each method calls one of them
 * directly.
 */
public final class RecordPresenterInjector implements g.a<RecordPresenter> {

  public static void injectRecordRepo(RecordPresenter second, UserCenterApi repo) {
    second.recordRepo = repo;
  }

  public static void injectFilmRepo(RecordPresenter second, MediaPlayRecordApi filmRepo) {
    second.filmRepo = filmRepo;
  }
}

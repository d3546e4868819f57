/*
 * Singleton RxJava mapper that tags an empty-state model with the recent view type and returns the
 * same object.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;

import io.reactivex.functions.Function;

public final class RecentViewTypeMapper implements Function {
  public static final RecentViewTypeMapper INSTANCE = new RecentViewTypeMapper();

  private RecentViewTypeMapper() {}

  @Override
  public final Object apply(Object value) throws Exception {
    // The raw Function type gives no compile-time check, so a value that is not a FilmEmptyVM
    // throws ClassCastException here.
    FilmEmptyVM filmEmptyVM = (FilmEmptyVM) value;
    filmEmptyVM.setViewType(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT);
    return filmEmptyVM;
  }
}

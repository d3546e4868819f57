/*
 * RxJava function that captures one MineAppItemComb. On apply it casts the input to Throwable,
 * passes it with the item to HomeAppPresenter.access$3200, and returns the captured item, so an
 * error is replaced by that item in the stream.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;

import io.reactivex.functions.Function;

public final class MineAppItemErrorMapper implements Function {
  public final MineAppItemComb item;

  public MineAppItemErrorMapper(MineAppItemComb mineAppItemComb) {
    this.item = mineAppItemComb;
  }

  @Override
  public final Object apply(Object obj) throws Exception {
    MineAppItemComb item = this.item;
    HomeAppPresenter.access$3200(item, (Throwable) obj);
    return item;
  }
}

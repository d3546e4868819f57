/*
 * RxJava function that casts its input to Throwable, passes it with a stored MineAppRootComb to
 * MineAppPresenter.handleRootError, and then returns that same root object.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;

import io.reactivex.functions.Function;

public final class RootCombErrorFunction implements Function {
    private final MineAppRootComb rootComb;

    public RootCombErrorFunction(MineAppRootComb rootComb) {
        this.rootComb = rootComb;
    }

    @Override
    public final Object apply(Object throwable) throws Exception {
        MineAppRootComb rootComb = this.rootComb;
        MineAppPresenter.handleRootError(rootComb, (Throwable) throwable);
        return rootComb;
    }
}

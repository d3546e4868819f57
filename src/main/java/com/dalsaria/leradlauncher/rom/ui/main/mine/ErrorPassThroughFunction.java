/*
 * Rx mapping function that passes a Throwable to MineAppPresenter.handleRootError together with a
 * fixed root comb. It then emits that same comb, so the stream continues with it instead of ending
 * in an error.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;

import io.reactivex.functions.Function;

public final class ErrorPassThroughFunction implements Function {
    public final MineAppRootComb rootComb;

    public ErrorPassThroughFunction(MineAppRootComb rootComb) {
        this.rootComb = rootComb;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        MineAppRootComb mineAppRootComb = this.rootComb;
        // The incoming object is cast to Throwable, so this function fits only where errors are
        // mapped to values.
        MineAppPresenter.handleRootError(mineAppRootComb, (Throwable) obj);
        return mineAppRootComb;
    }
}

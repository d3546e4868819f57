package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Fills the captured root with the emitted item list and emits the root.
 */
public final class MineAppRootMapper implements Function {
    /**
     * Every apply returns this same instance, whatever the input.
     */
    public final MineAppRootComb comb;

    public MineAppRootMapper(MineAppRootComb comb) {
        this.comb = comb;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        MineAppRootComb comb = this.comb;
        HomeAppPresenter.fillMineAppRoot(comb, (List) o);
        return comb;
    }
}

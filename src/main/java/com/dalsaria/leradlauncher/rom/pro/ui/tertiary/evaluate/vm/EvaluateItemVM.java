package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;
import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;

/**
 * Wraps one EvaluateComb as a row model for the evaluation list.
 */
public class EvaluateItemVM extends VM<EvaluateComb> {

    public EvaluateItemVM(@h0 EvaluateComb s) {
        super(s);
    }
}

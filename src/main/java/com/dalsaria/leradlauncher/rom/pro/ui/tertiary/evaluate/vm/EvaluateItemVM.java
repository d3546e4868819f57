/*
 * Wraps an EvaluateComb in the VM base type for binding; it adds no state or behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;
import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;

public class EvaluateItemVM extends VM<EvaluateComb> {

    public EvaluateItemVM(@NonNull EvaluateComb s) {
        super(s);
    }
}

/*
 * Wraps one EvaluateComb in a ValueHolder; the view holders read it back through the inherited
 * getModel.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;

public class EvaluateItem extends ValueHolder<EvaluateComb> {

    public EvaluateItem(EvaluateComb evaluate) {
        super(evaluate);
    }

}

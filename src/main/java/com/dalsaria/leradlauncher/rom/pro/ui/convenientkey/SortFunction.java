/*
 * A single shared RxJava Function that sorts a list of major-function view models by delegating to
 * ConvenientKeyPresenter.sortByValue, so it can be handed to operators such as map.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.vm.ConvenientKeyMajorFunctionBeanVM;

import io.reactivex.functions.Function;

import java.util.List;

public final class SortFunction implements Function<List<ConvenientKeyMajorFunctionBeanVM>, List<ConvenientKeyMajorFunctionBeanVM>> {
    public static final SortFunction INSTANCE = new SortFunction();

    private SortFunction() {
    }

    @Override
    public final List<ConvenientKeyMajorFunctionBeanVM> apply(List<ConvenientKeyMajorFunctionBeanVM> t) throws Exception {
        // Returns whatever sortByValue returns, and any exception it throws propagates out of
        // apply.
        return ConvenientKeyPresenter.sortByValue(t);
    }
}

/*
 * A stateless shared function for the label stream: apply asks the list view model to build its
 * item view models from String entries with ClickableTextVM's constructor, then returns the same
 * object, changed in place.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.ClickableTextVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.InterestLabelListVM;

import io.reactivex.functions.Function;

public final class LabelMapper implements Function<InterestLabelListVM, InterestLabelListVM> {

    public static final LabelMapper INSTANCE = new LabelMapper();

    private LabelMapper() {
    }

    @Override
    public InterestLabelListVM apply(InterestLabelListVM interestLabelVM) throws Exception {
        interestLabelVM.convertItemVMs(String.class, ClickableTextVM::new);
        return interestLabelVM;
    }
}

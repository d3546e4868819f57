/*
 * The presenter delivers loaded labels through showLabels; the loading calls come from BaseView.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.dissatisfied;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.InterestLabelListVM;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface DissatisfiedView extends BaseView {

    void showLabels(InterestLabelListVM labelVM);
}

/*
 * Callback the proportion presenter uses to hand the loaded FunctionRoot to its screen.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ProportionView extends BaseView {
    void showProportions(FunctionRoot functionRoot);
}

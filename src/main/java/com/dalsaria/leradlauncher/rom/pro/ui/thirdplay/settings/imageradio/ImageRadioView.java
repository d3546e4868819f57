/*
 * Callbacks the image radio presenter uses: one binds a loaded FunctionRoot, the other reports a
 * checked state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ImageRadioView extends BaseView {
    void showFunctions(FunctionRoot functionRoot);
    void showChecked(Boolean isChecked);
}

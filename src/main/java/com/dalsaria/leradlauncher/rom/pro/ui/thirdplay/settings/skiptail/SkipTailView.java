/*
 * Callback through which SkipTailPresenter delivers the loaded FunctionRoot to the skip-tail
 * screen.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface SkipTailView extends BaseView {
    void showFunctions(FunctionRoot functionRoot);
}

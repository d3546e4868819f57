/*
 * Callback through which ClarityPresenter hands its built list of rows to the page.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.page.clarity;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface FunctionView extends BaseView {

    void showFunctionRoot(FunctionRoot root);

}

/*
 * View contract through which FunctionPresenter delivers the trimmed function root once loading
 * emits.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface FunctionView extends BaseView {


    void onFunctionsLoaded(FunctionRoot functionRoot);

}

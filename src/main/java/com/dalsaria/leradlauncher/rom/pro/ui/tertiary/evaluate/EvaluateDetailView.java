/*
 * Callback contract the presenter uses to report a loaded page of evaluate items, or a failed
 * load, back to the screen.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItem;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface EvaluateDetailView extends BaseView {

    // called when loading the evaluates fails
    void onLoadStart();

    void onDataLoaded(int page, List<EvaluateItem> data);
}

/*
 * Contract the exit screen implements to receive loaded exit data from ChildQuitPresenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.item.ChildModeQuitHolder;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ChildQuitView extends BaseView {
    void onQuitDataLoaded(ChildModeQuitHolder holder);
}

/*
 * View contract that HomeFragmentPresenter pushes each loaded page of home-page rows to.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.rowpage.MainRowPage;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface HomeFragmentView extends BaseView {
    void showPaging(MainRowPage page);
}

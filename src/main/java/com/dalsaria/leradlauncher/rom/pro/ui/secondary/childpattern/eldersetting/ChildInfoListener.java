/*
 * View callback, also a BaseView, through which ParentSettingPresenter delivers the ChildInfo it
 * loads.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ChildInfoListener extends BaseView{

    void onChildInfoLoaded(ChildInfo childInfo);
}

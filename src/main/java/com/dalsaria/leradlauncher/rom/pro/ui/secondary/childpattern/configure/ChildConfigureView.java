/*
 * Callbacks the presenter uses to hand loaded data and the save outcome back to the screen,
 * alongside the loading and toast calls it makes through BaseView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.birthday.BirthdayModel;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public interface ChildConfigureView extends BaseView {

    void onBirthdayModelLoaded(BirthdayModel model);

    void onChildInfoLoaded(ChildInfo childInfo);

    void onSaveResult(boolean result);
}

/*
 * Bus subscriber that copies each ChildInfoState event onto the parent settings activity's info
 * tile, setting the text and picking the empty or filled info icon.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoState;
import com.yangqi.rom.launcher.free.R;

class ChildInfoObserver extends RxRequestHelper<ChildInfoState>.BaseSubscriber<ChildInfoState> {

    final ParentSettingActivity activity;

    ChildInfoObserver(ParentSettingActivity activity, RxRequestHelper<ChildInfoState> rxRequestHelper) {
        // BaseSubscriber is an inner class of RxRequestHelper, so this qualified super call is
        // needed to bind the enclosing helper instance.
        rxRequestHelper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(ChildInfoState childInfoState) {
        activity.mInfoView.setInfoText(childInfoState.getInfo());
        activity.mInfoView.setIconRes(StringUtil.isEmpty(childInfoState.getInfo()) ? R.drawable.icon_child_empty_info : R.drawable.icon_child_info);
    }
}

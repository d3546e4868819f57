/*
 * Reacts to FilterData events, which subscribeEvents maps to the feed view's filter params. It
 * reloads the activity's current tab with those params and records the filter choice.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterData;

import java.util.Map;

class FilterResultObserver extends RxRequestHelper<FilterData>.BaseSubscriber<Map<String, String>> {

    final AppSecondaryActivity activity;

    FilterResultObserver(AppSecondaryActivity activity, RxRequestHelper<FilterData> requestHelper) {
        // Inner-class superclass: this qualified super call binds it to the given helper.
        requestHelper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(Map<String, String> filterData) {
        // Old feed items are cleared only while the feed view is visible; the filter view is left
        // as it is.
        if(activity.recommendView != null && activity.recommendView.getVisibility() == View.VISIBLE){
            activity.recommendView.clearItems();
        }

        activity.presenter.requestPage(activity.sid, activity.rankFilter, activity.page, filterData);
        AlpsHelper.getInstance().recordContentEvent("sec_content",
                "filter",
                "1",
                activity.sid + "",
                filterData,
                AppSecondaryActivity.class.getSimpleName(),
                "select");
    }

}

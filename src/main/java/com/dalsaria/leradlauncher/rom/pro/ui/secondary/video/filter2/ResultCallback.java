/*
 * Subscriber for FilterPanel's event-bus stream. It sends each collected filter map to the panel's
 * listener, read at emission time, and drops the map while no listener is set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter2;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterData;

import java.util.LinkedHashMap;

class ResultCallback extends RxRequestHelper<FilterData>.BaseSubscriber<LinkedHashMap<String, String>> {
    final FilterPanel filterPanel;

    ResultCallback(FilterPanel filterPanel, RxRequestHelper helper) {
        // A qualified super call is required because BaseSubscriber is an inner class of
        // RxRequestHelper, so this instance is bound to the given helper.
        helper.super();
        this.filterPanel = filterPanel;
    }

    @Override
    public void doNext(LinkedHashMap<String, String> result) {
        FilterPanel.FilterListener listener = filterPanel.listener;
        if (listener != null) {
            listener.onFilterResult(result);
        }
    }
}

/*
 * Lists the injection entry points of the request layer, one each for ApiServiceImpl, BaseObserver
 * and StatisticsTracker.
 */
package com.dalsaria.ralrerix.hades.di.component;

import com.dalsaria.ralrerix.hades.api.impl.ApiServiceImpl;
import com.dalsaria.ralrerix.hades.observer.BaseObserver;
import com.dalsaria.ralrerix.hades.statistics.StatisticsTracker;

public interface RequestInjector {
    void injectApiService (ApiServiceImpl apiService);

    void injectObserver (BaseObserver observer);

    void injectMembers (StatisticsTracker instance);
}

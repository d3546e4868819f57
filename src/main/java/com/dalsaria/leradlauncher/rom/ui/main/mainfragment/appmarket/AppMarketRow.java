/*
 * Builds the home-feed row that hosts app-market items. The row's adapter gets a class-based
 * presenter selector, so each AppMarketItem placed in it is rendered by one AppMarketAdapter built
 * with the supplied action.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.appmarket.item.AppMarketAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.dalsaria.xfunc.function.Action;

public class AppMarketRow extends HomeFeedVM{

    private final AppMarketAdapter presenter;

    public AppMarketRow(HomeFeed data, Action action) {
        super(data, new ArrayObjectAdapter());
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenter = new AppMarketAdapter(action);
        // AppMarketItem is the only class this selector registers.
        presenterSelector.addClassPresenter(AppMarketItem.class, presenter);
        getAdapter().setPresenterSelector(presenterSelector);
    }
}

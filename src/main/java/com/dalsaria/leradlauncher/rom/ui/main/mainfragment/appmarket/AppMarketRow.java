package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket;

import com.dalsaria.leanback.component.widget.ItemListAdapter;
import com.dalsaria.leanback.component.widget.ItemPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.appmarket.item.AppMarketAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.dalsaria.xfunc.function.Action;

/**
 * Every item in this row's adapter must be an AppMarketItem. The selector registers a presenter
 * only for that class, and the click action is passed to that one presenter.
 */
public class AppMarketRow extends HomeFeedVM{

    private final AppMarketAdapter presenter;

    public AppMarketRow(HomeFeed data, Action action) {
        super(data, new ItemListAdapter());
        ItemPresenterSelector presenterSelector = new ItemPresenterSelector();
        presenter = new AppMarketAdapter(action);
        presenterSelector.addPresenter(AppMarketItem.class, presenter);
        getAdapter().setPresenterSelector(presenterSelector);
    }
}

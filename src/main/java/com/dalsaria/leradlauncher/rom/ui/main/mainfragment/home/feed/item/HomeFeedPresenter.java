/*
 * Builds the view model for a home feed row around an ArrayObjectAdapter whose
 * ClassPresenterSelector picks a presenter by each item's class. MenuFeedItem goes to buster
 * cards, HomeFeedItem2 to the card factory, ListFeedItem to click cards and IndexedFeedItem to
 * title cards. The first three presenters receive the same click handler, so each can hand key
 * presses back to the caller. The getters expose the feed's menu type, menu title and id.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.buster.BusterAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.content.click.ClickCardAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.content.title.TitleCardAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.view.card.HomeFeedCardFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.dalsaria.xfunc.function.Action;

public class HomeFeedPresenter extends HomeFeedVM {

    public HomeFeedPresenter(HomeFeed feed, Context context, Action clickHandler) {
        super(feed, new ArrayObjectAdapter());

        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(MenuFeedItem.class, new BusterAdapter(context, clickHandler));
        presenterSelector.addClassPresenter(HomeFeedItem2.class, new HomeFeedCardFactory(context, clickHandler));
        presenterSelector.addClassPresenter(ListFeedItem.class, new ClickCardAdapter(context, clickHandler));
        presenterSelector.addClassPresenter(IndexedFeedItem.class, new TitleCardAdapter(context));
        getAdapter().setPresenterSelector(presenterSelector);
    }

    public int getMenuCType() {
        // Only the entry at index 0 of the menu's content types is used as the row's type.
        return getFeed().getHomeMenu().getCType(0);
    }

    public String getMenuTitle() {
        return getFeed().getHomeMenu().getTitle();
    }

    public int getFeedId() {
        return getFeed().getId();
    }

}

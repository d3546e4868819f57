/*
 * Feed row view model that maps FeedColorModel items to CategoryPresenter through a presenter
 * selector and installs that selector on the row's adapter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.tmbmodel;

import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseItemView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.feed.card.CategoryPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;

public class FeedRow extends HomeFeedVM {

    private static final String TAG = FeedColorModel.class.getSimpleName();

    public FeedRow(HomeFeed homeFeed) {
        super(homeFeed, new BaseItemView());
        // Any exception while installing the selector is caught, so the row is still constructed,
        // possibly without a selector.
        try {
            ClassPresenterSelector selector = new ClassPresenterSelector();
            selector.addClassPresenter(FeedColorModel.class, new CategoryPresenter());
            getAdapter().setPresenterSelector(selector);
        } catch (Exception e) {
            e.toString();
        }
    }

}

/*
 * Sets up a home-feed page whose adapter draws two kinds of picture items differently. The
 * constructor hands the feed and a new ArrayObjectAdapter to HomeFeedVM, then maps PictureMenuItem
 * to LargePicFactory, which receives the given action, and PictureTagItem to SmallPicFactory.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.homefeed.largepic.LargePicFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.homefeed.smallpic.SmallPicFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.dalsaria.xfunc.function.Action;

public class PictureFeedPage extends HomeFeedVM {

    public PictureFeedPage(HomeFeed feed, Action action) {
        super(feed, new ArrayObjectAdapter());
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(PictureMenuItem.class, new LargePicFactory(action));
        presenterSelector.addClassPresenter(PictureTagItem.class, new SmallPicFactory());
        // The selector goes on the adapter held by the superclass, so items later placed in it are
        // drawn by the presenter registered for their class.
        getAdapter().setPresenterSelector(presenterSelector);
    }
}

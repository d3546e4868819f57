/*
 * A feed-row view model whose item adapter renders FeedCategoryWrapper items through
 * CategoryHolderFactory. The one-argument constructor supplies a fresh ArrayObjectAdapter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.content.tm.wrapper;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.holder.CategoryHolderFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;

public class HomeFeedRow extends HomeFeedVM {

    public HomeFeedRow(HomeFeed homeFeed, ObjectAdapter adapter) {
        super(homeFeed, adapter);
        // Any exception while installing the selector is swallowed: the row is still built, but
        // its adapter lacks this selector.
        try {
            ClassPresenterSelector itemPresenterSelector = new ClassPresenterSelector();
            itemPresenterSelector.addClassPresenter(FeedCategoryWrapper.class, new CategoryHolderFactory());
            getAdapter().setPresenterSelector(itemPresenterSelector);
        } catch (Exception ignored) {
        }
    }

    public HomeFeedRow(HomeFeed homeFeed){
        this(homeFeed,new ArrayObjectAdapter());
    }
}

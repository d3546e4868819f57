/*
 * Builds one horizontal feed row on the home screen and turns each raw feed entry into one of four
 * view-model types that the hover card holder then renders. The constructor wires every cell to
 * HomeFeedViewHolderFactory through a single presenter selector and sets the row's scaled top
 * offset. itemConverter reads the inherited item field for menu type, feed id and menu title, so
 * it must run only while that field holds the row being bound. Both createItemMapper and
 * getRowItems expose the same converter, so the mapping rules live in one place.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed;

import android.content.Context;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.SinglePresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseListRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.HomeFeedItem2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.HomeFeedPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.IndexedFeedItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.ListFeedItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.MenuFeedItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.view.hover.HomeFeedViewHolderFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.function.Function;

import java.util.List;

/**
 * Row presenter whose item cells all share one holder type, so the row never picks a presenter per
 * entry.
 */
public class HomeFeedRowPresenter extends BaseListRowPresenter<HomeFeedPresenter> {
    public HomeFeedRowPresenter(Context context) {
        super(5, context);
        new ClassPresenterSelector();
        setItemPresenterSelector(new SinglePresenterSelector(new HomeFeedViewHolderFactory()));
        // The 100-unit design offset is scaled to the real screen height by ScreenAdapter, so the
        // gap stays in proportion on any resolution.
        setRowTopOffset(ScreenAdapter.getInstance().scaleY(100));

    }

    @Override
    public void setupGridView(HorizontalGridView rowView) {
        super.setupGridView(rowView);
    }

    @Override
    public Function<HomeFeedItem, HomeFeedItemVM> createItemMapper() {
        return itemConverter;
    }

    /**
     * Returns null when no row item is bound yet; otherwise it converts the row's HomeFeedItem
     * entries one by one through itemConverter.
     */
    public List<HomeFeedItemVM> getRowItems() {
        if (item == null) {
            return null;
        }
        return item.convertItems(HomeFeedItem.class, itemConverter);
    }

    /**
     * Picks the view model from two fields: iType 1 gives a menu-style item and any other value a
     * plain feed item, then sType 2 switches each to its list or indexed form. For example, iType
     * 2 and sType 2 gives an IndexedFeedItem carrying the menu type and feed id. Every entry must
     * be a HomeFeedMB or the cast throws.
     */
    private Function<HomeFeedItem, HomeFeedItemVM> itemConverter = feedItem -> {
        HomeFeedMB model = (HomeFeedMB) feedItem;
        // sType is a boxed Integer that may be null, so each check tests for null before comparing
        // to 2, which stops an unboxing NullPointerException.
        Integer sType = model.getsType();
        if (model.getIType() == 1) {
            if (sType != null && sType == 2) {
                ListFeedItem listFeedItem = new ListFeedItem(model);
                // The list and indexed forms get the feed id as rid, while the menu and plain
                // forms get the menu title instead.
                listFeedItem.setType(item.getMenuCType());
                listFeedItem.setRid(item.getFeedId());
                return listFeedItem;
            }
            MenuFeedItem menuFeedItem = new MenuFeedItem(model);
            menuFeedItem.setType(item.getMenuCType());
            menuFeedItem.setMenuTitle(item.getMenuTitle());
            return menuFeedItem;
        }

        if (sType != null && sType == 2) {
            IndexedFeedItem indexedFeedItem =  new IndexedFeedItem(model);
            indexedFeedItem.setType(item.getMenuCType());
            indexedFeedItem.setRid(item.getFeedId());
            return indexedFeedItem;
        }
        HomeFeedItem2 homeFeedItem = new HomeFeedItem2(model);
        homeFeedItem.setType(item.getMenuCType());
        homeFeedItem.setMenuTitle(item.getMenuTitle());
        return homeFeedItem;
    };

    @Override
    public void bindRow(ObjectAdapter rowAdapter, HomeFeedPresenter item) {
        // Inserts the converted entries at the front of the row view, using the presenter's own
        // bound item rather than the item argument.
        rowView.addAll(0, getRowItems());
    }


    protected boolean isFeedRow() {
        return true;
    }
}

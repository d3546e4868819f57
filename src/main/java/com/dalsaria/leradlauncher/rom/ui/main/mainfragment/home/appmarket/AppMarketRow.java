/*
 * Row presenter for the app-market strip on the home feed. Each HomeFeedItem in the bound row is
 * cast to HomeFeedMAppMarket and wrapped in an AppMarketItem, and bindRow puts those items at the
 * front of the row view. The type parameter is the AppMarketRow model class from the
 * mainfragment.appmarket package, which has the same simple name as this presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.appmarket;

import android.content.Context;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMAppMarket;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseListRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket.AppMarketItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.function.Function;

import java.util.List;

public class AppMarketRow extends BaseListRowPresenter<com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket.AppMarketRow> {

    /**
     * A single mapper is shared by createItemMapper and getMarketItemsWithCreator. Any item that
     * is not a HomeFeedMAppMarket makes the cast throw ClassCastException.
     */
    private Function<HomeFeedItem, HomeFeedItemVM> itemCreator = input -> new AppMarketItem((HomeFeedMAppMarket) input);

    public AppMarketRow(Context context) {
        super(5, context);
        // The same scaled value is used at both ends, so the row's padding is symmetric whatever
        // the screen width.
        setPaddingStart(ScreenAdapter.getInstance().scaleX(100));
        setPaddingEnd(ScreenAdapter.getInstance().scaleX(100));
    }

    @Override
    public void setupGridView(HorizontalGridView gridView) {
        // Only delegates to the base setup and adds no settings of its own.
        super.setupGridView(gridView);

    }

    @Override
    public Function<HomeFeedItem, HomeFeedItemVM> createItemMapper() {
        return itemCreator;
    }


    /**
     * Returns null while no row item is bound. Otherwise it maps with its own lambda rather than
     * itemCreator, though both give the same kind of result.
     */
    public List<AppMarketItem> getMarketItems() {
        HomeFeedVM currentItem = this.item;
        if (null == currentItem) {
            return null;
        }
        // The base class stores the item as HomeFeedVM, so it is cast back to the appmarket model
        // type to reach convertItems.
        return ((com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket.AppMarketRow) currentItem).convertItems(HomeFeedItem.class, input -> new AppMarketItem((HomeFeedMAppMarket) input));
    }

    public List<HomeFeedItemVM> getMarketItemsWithCreator() {
        // Same conversion as getMarketItems, but typed as HomeFeedItemVM and built with the shared
        // itemCreator.
        return item.convertItems(HomeFeedItem.class, itemCreator);
    }


    @Override
    public void bindRow(ObjectAdapter adapter, com.dalsaria.leradlauncher.rom.ui.main.mainfragment.appmarket.AppMarketRow item) {
        // Both parameters are ignored. The items come from the item field and are inserted at
        // index 0, ahead of anything already in rowView.
        rowView.addAll(0, getMarketItemsWithCreator());
    }
}

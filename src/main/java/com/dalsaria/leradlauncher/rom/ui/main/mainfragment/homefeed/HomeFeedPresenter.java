/*
 * Turns a picture feed page into item view models for a horizontal list row. A mapper casts each
 * feed item to HomeFeedMPicture and wraps it as a PictureTagItem when its IType is 1, or as a
 * PictureMenuItem for any other value. Both kinds get the type and title of the page's home menu.
 * bindRow puts the mapped items at the front of the row view, and getItems and createItemMapper
 * share the same mapper. The mapper reads the presenter's current item field, so that field must
 * be set before any mapping runs.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.homefeed;

import android.content.Context;

import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMPicture;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeMenu;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseListRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture.PictureFeedPage;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture.PictureMenuItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.picture.PictureTagItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;
import com.dalsaria.xfunc.function.Function;

import java.util.List;

public class HomeFeedPresenter extends BaseListRowPresenter<PictureFeedPage> {

    public HomeFeedPresenter(Context context) {
        super(context);

        // Start and end padding are both 100 units, and both are scaled through scaleY.
        setPaddingStart(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(100));
        setPaddingEnd(com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(100));
    }

    /**
     * An item that is not a HomeFeedMPicture fails the cast with a ClassCastException. The menu
     * type is always taken from index 0 of the home menu.
     */
    private Function<HomeFeedItem, HomeFeedItemVM> itemMapper = item -> {
        HomeFeedMPicture homeFeedItem = (HomeFeedMPicture) item;
        HomeMenu homeMenu = HomeFeedPresenter.this.item.getFeed().getHomeMenu();
        HomeFeedItemVM homeFeedItemVM;
        // An IType of 1 gives a tag item, and any other value, such as 0 or 2, gives a menu item.
        if(homeFeedItem.getIType()==1){
            homeFeedItemVM=new PictureTagItem(homeFeedItem);
            ((PictureTagItem)homeFeedItemVM).setType(homeMenu.getCType(0));
            ((PictureTagItem)homeFeedItemVM).setMenuTitle(homeMenu.getTitle());
        }else{
            homeFeedItemVM=new PictureMenuItem(homeFeedItem);
            ((PictureMenuItem)homeFeedItemVM).setType(homeMenu.getCType(0));
            ((PictureMenuItem)homeFeedItemVM).setMenuTitle(homeMenu.getTitle());
        }

        return homeFeedItemVM;
    };

    @Override
    public Function<HomeFeedItem, HomeFeedItemVM> createItemMapper() {
        return itemMapper;
    }

    @Override
    public void bindRow(ObjectAdapter objectAdapter, PictureFeedPage item) {
        // Items are inserted at index 0, ahead of anything the row view already holds. The item
        // argument is not read here; getItems uses the item field instead.
        rowView.addAll(0,getItems());
    }

    public List<HomeFeedItemVM> getItems() {
        return item.convertItems(HomeFeedItem.class,itemMapper);
    }
}

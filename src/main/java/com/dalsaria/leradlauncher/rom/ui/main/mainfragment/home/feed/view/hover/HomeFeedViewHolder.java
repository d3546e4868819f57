/*
 * Fills the hover info card for a home feed item: duration, a type line, cover with price text,
 * and title, score and description. The type line comes from a different description getter for
 * each of the four feed view-model classes.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.view.hover;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedMB;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.HomeFeedItem2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.IndexedFeedItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.ListFeedItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.MenuFeedItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base.ComplexInfoHoverViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;

public class HomeFeedViewHolder extends ComplexInfoHoverViewHolder<HomeFeedItemVM> {
    public HomeFeedViewHolder(ViewGroup parent) {
        super(parent);
    }


    @Override
    public void onBind(HomeFeedItemVM feedItemVM) {
        // The model must be a HomeFeedMB or the cast throws.
        HomeFeedMB model = (HomeFeedMB) feedItemVM.getModel();
        bindDuration(model.getDuration());
        if (feedItemVM instanceof HomeFeedItem2) {
            HomeFeedItem2 item = (HomeFeedItem2) feedItemVM;
            bindType(item.getDescriptionType2());
        }else if(feedItemVM instanceof MenuFeedItem){
            MenuFeedItem item = (MenuFeedItem) feedItemVM;
            bindType(item.getDescriptionType5());
        }else if(feedItemVM instanceof ListFeedItem){
            ListFeedItem listFeedItem = (ListFeedItem) feedItemVM;
            bindType(listFeedItem.getDescriptionType4());
        }else{
            IndexedFeedItem indexedFeedItem = (IndexedFeedItem) feedItemVM;
            bindType(indexedFeedItem.getDescriptionType3());
        }
        bindCoverAndPrice(model.getSourcePic(), model.getSourceTxt());
        bindInfo(model.getTitle(), model.getScore(), model.getDescription());
    }

    @Override
    public void onAttach(HomeFeedItemVM feedItemVM) {

    }

    @Override
    public void onRelease() {
        // Only the title, type and description text are cleared on release.
        this.titleView.setText(null);
        this.typeView.setText(null);
        this.descView.setText(null);
    }


}

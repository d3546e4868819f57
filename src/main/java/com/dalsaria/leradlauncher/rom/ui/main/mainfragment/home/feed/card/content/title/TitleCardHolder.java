/*
 * Shows an indexed feed item in a HorizontalRecommendView created in the constructor. onBind
 * passes the item index as an extra offset, then the image URL and the rid as text; onAttach and
 * onRelease do nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.card.content.title;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.feed.item.IndexedFeedItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.HorizontalRecommendView;

public class TitleCardHolder extends BaseViewHolder2<IndexedFeedItem> {

    public TitleCardHolder(ViewGroup parent) {
        super(new HorizontalRecommendView(parent.getContext()));
    }

    @Override
    public void onBind(IndexedFeedItem item) {
        ((HorizontalRecommendView) itemView).setExtraOffset(item.getIndex());
        ((HorizontalRecommendView) itemView).bind(item.getModel().getImgUrl(), String.valueOf(item.getRid()));
    }

    @Override
    public void onAttach(IndexedFeedItem item) {

    }

    @Override
    public void onRelease() {
    }

}

/*
 * Creates a new BannerItemHolder on each createViewHolder call and gives every holder the same
 * list adapter as its data source. As a result, all banner tiles in a row read their
 * BannerItemData from the adapter that BannerRowHolder fills.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner.data.BannerItemData;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerItemHolderFactory extends ViewHolderDelegate {

    private FocusListAdapter<BannerItemData> itemAdapter;

    public BannerItemHolderFactory(Context context, FocusListAdapter<BannerItemData> itemAdapter) {
        super(context);
        this.itemAdapter = itemAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerItemHolder(parent, itemAdapter);
    }
}

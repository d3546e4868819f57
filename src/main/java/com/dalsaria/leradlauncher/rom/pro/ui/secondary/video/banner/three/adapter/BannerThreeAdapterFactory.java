/*
 * Creates a BannerThreeAdapter for each card slot in the row. Every one gets the same list adapter
 * that the row holder registered this factory on, so all cards in a row work against one shared
 * adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.three.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.three.item.BannerThreeItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerThreeAdapterFactory extends ViewHolderDelegate {

    private FocusListAdapter<BannerThreeItem> adapter;

    public BannerThreeAdapterFactory(Context context, FocusListAdapter<BannerThreeItem> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerThreeAdapter(parent, adapter);
    }
}

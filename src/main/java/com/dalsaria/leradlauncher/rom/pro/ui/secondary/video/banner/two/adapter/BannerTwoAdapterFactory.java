/*
 * Makes a new BannerTwoAdapter for each card and hands each one the list adapter from
 * BannerTwoHolder, so every card in the row works against that one shared adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.two.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.item.VideoBannerTwoItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerTwoAdapterFactory extends ViewHolderDelegate {

    /**
     * Set once in the constructor and given to every holder this factory creates.
     */
    private FocusListAdapter adapter;

    public BannerTwoAdapterFactory(Context context, FocusListAdapter<VideoBannerTwoItem> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerTwoAdapter(parent, adapter);
    }
}

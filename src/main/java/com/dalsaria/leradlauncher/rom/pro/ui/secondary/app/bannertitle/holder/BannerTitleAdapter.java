/*
 * Delegate that creates the tile holders for a banner-title row and hands each BannerTitleHolder
 * the list adapter given here. It keeps no other state and handles no clicks itself.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.item.BannerTitleItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerTitleAdapter extends ViewHolderDelegate {

    /**
     * Row list adapter shared by every holder this delegate makes.
     */
    private FocusListAdapter<BannerTitleItem> delegate;

    public BannerTitleAdapter(Context context, FocusListAdapter<BannerTitleItem> listAdapter) {
        super(context);

        delegate = listAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new BannerTitleHolder(viewGroup, delegate);
    }
}

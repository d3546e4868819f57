/*
 * Creates a BannerFourTitleHolder for each new view. The FocusListAdapter given at construction is
 * handed unchanged to every holder, so all holders from one delegate share that list adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.bannerfourtitle.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.bannerfourtitle.model.BannerFourTitleItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerFourTitleAdapter extends ViewHolderDelegate {

    private FocusListAdapter<BannerFourTitleItem> adapter;

    public BannerFourTitleAdapter(Context context,  FocusListAdapter<BannerFourTitleItem> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerFourTitleHolder(parent, adapter);
    }

}
